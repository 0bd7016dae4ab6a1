/*
 * Shows one recommendation passed in the launching Intent under "recommend". Its name, phone,
 * wedding dates, table and price choices and up to three intended hotels fill the form straight
 * away. A detail request through IHotelPresenter later adds remarks, remark images and a time
 * segment for each date when getHotelDetailsBean is called back. init() must run before
 * initViewsAndEvents(), because the latter reads mListBean, mIhotelPresenter and
 * mRecommendAdapter, which init() creates. Tapping real_movie_aready sends a delete request for
 * the same ID, and a showUserInfo callback with 1 closes the screen.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.bean.HotelBean;
import com.dramerix.marry.bean.HotelBeand;
import com.dramerix.marry.bean.HotelDetailsBean;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.bean.HotelModelBean;
import com.dramerix.marry.bean.LocalBean;
import com.dramerix.marry.bean.RecommendBean;
import com.dramerix.marry.bean.RemmendRmBean;
import com.dramerix.marry.bean.ResgisterListBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.HotelContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IHotelPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.adapter.MovieImageListAdapter;
import com.dramerix.marry.ui.adapter.RecommendAdapter;
import com.dramerix.marry.utils.DateUtil;
import com.dramerix.marry.utils.Tt;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RecommendDetailsActivity extends BaseActivity implements HotelContract.IHotelView, BaseActivity.RightButtonClickListen {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.real_movie_aready)
    RelativeLayout real_movie_aready;
    @BindView(R.id.edit_desknum)
    EditText edit_desknum;
    @BindView(R.id.edit_number)
    EditText edit_number;
    @BindView(R.id.recyclerview_game)
    RecyclerView recyclerview_game;
    @BindView(R.id.text_confirm_hotelOne)
    TextView text_confirm_hotelOne;
    @BindView(R.id.text_confirm_hotelTwo)
    TextView text_confirm_hotelTwo;
    @BindView(R.id.text_confirm_hotelTree)
    TextView text_confirm_hotelTree;
    @BindView(R.id.edit_gamename)
    EditText edit_gamename;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_remarks)
    EditText edit_remarks;
    @BindView(R.id.rela_one)
    RelativeLayout rela_one;
    @BindView(R.id.rela_two)
    RelativeLayout rela_two;
    @BindView(R.id.rela_tree)
    RelativeLayout rela_tree;
    @BindView(R.id.linea_remark)
    LinearLayout linea_remark;
    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;
    IHotelPresenter mIhotelPresenter;
    RecommendAdapter mRecommendAdapter;
    MovieImageListAdapter mMovieImageAdapter;
    /**
     * Rows for the dates list, one per wedding date. getUpdate builds them, and
     * getHotelDetailsBean later gives them time segments by index.
     */
    List<GuBean> mGuBean = new ArrayList<>();
    private RecommendBean.ResultInfoBean.ListBean mListBean;
    /**
     * Remark image entries split from the detail response and handed to mMovieImageAdapter.
     */
    private List<String> mImagetList = new ArrayList<>();
    /**
     * Last detail record received, kept only from a response whose getOne() was non-null.
     */
    HotelDetailsBean.ResultInfoBean.OneBean mOneBean;

    /**
     * Lays the remark images out five per row, with its own adapter that getHotelDetailsBean
     * fills.
     */
    public void initRecyclerViewImaage() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mMovieImageAdapter = new MovieImageListAdapter(context);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mrecycleview.setAdapter(mMovieImageAdapter);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_details);
        ButterKnife.bind(this);
        // Passes this activity as the RightButtonClickListen, so its click() handles the toolbar's
        // right button.
        initToolBar(toolbar, "推荐详情", true, "热推酒店", this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // getUpdate fills mGuBean from the Intent data. The detail callback later walks that list,
        // so with no wedding dates it has no rows to give segments to.
        getUpdate();
        getDetails();
        initRecyclerViewImaage();

    }

    @OnClick({R.id.real_movie_aready})
    void Aready(View view) {
        switch (view.getId()) {
            case R.id.real_movie_aready:
                RemDel();
                break;
            default:
                break;
        }
    }
    @Override
    public void showError(String error) {
        Tt.showShort(RecommendDetailsActivity.this, error);
    }

    /**
     * Builds the delete request from the recommendation's ID plus the cached token and openId,
     * with entries ordered by key in the TreeMap. The outcome comes back through showUserInfo.
     */
    private void RemDel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "del_recommend");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("order_id", mListBean.getID());
        mIhotelPresenter.postDelete(map);
    }

    /**
     * Asks for the full record of the same ID. The answer comes back through getHotelDetailsBean.
     */
    private void getDetails() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_InterestOrder_one");
        map.put("ID",mListBean.getID());
        mIhotelPresenter.getHotelDetails(map);
    }
    /**
     * Vertical list of wedding dates. The adapter is created once and reused if this runs again.
     */
    private void initRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (mRecommendAdapter == null) {
            mRecommendAdapter = new RecommendAdapter(this, 1);
        }
        recyclerview_game.setLayoutManager(mLayoutManager);
        recyclerview_game.setAdapter(mRecommendAdapter);
    }

    @Override
    public void init() {
        // The extra is required, because getUpdate, getDetails and RemDel all read mListBean
        // without a null check.
        mListBean = (RecommendBean.ResultInfoBean.ListBean) getIntent().getSerializableExtra("recommend");
        mIhotelPresenter = new IHotelPresenter(this, this);
        initRecyclerView();
    }

    private void getUpdate() {
        edit_gamename.setText(mListBean.getName());
        edit_phone.setText(mListBean.getPhone());
        // Dates are comma separated, and each one becomes a GuBean whose name holds the date and
        // whose phone is empty. For example, "A,B" gives two rows. An empty or null string leaves
        // the list and the adapter untouched.
        if (!TextUtils.isEmpty(mListBean.getWeddingDates())) {
            String web[] = mListBean.getWeddingDates().split(",");
            for (int i = 0; i < web.length; i++) {
                GuBean mlist = new GuBean();
                mlist.setName(web[i]);
                mlist.setPhone("");
                mGuBean.add(mlist);
            }
            mRecommendAdapter.setResouce(mGuBean);
            mRecommendAdapter.notifyDataSetChanged();
        }
        // The table and price indexes are turned into display text through DateUtil lookups.
        edit_desknum.setText(DateUtil.getDictionList(mListBean.getTableIndex()));
        edit_number.setText(DateUtil.getPriceList(mListBean.getPriceIndex()));
        if (!TextUtils.isEmpty(mListBean.getIntentionHotelNames())) {
            String hotelLists[] = mListBean.getIntentionHotelNames().split(",");
            // One to three comma-separated hotel names each reveal one row in order, so "X,Y"
            // shows rows one and two. Four or more names match no case, and no row is made
            // visible.
            switch (hotelLists.length) {
                case 1:
                    rela_one.setVisibility(View.VISIBLE);
                    text_confirm_hotelOne.setText(hotelLists[0]);
                    break;
                case 2:
                    rela_one.setVisibility(View.VISIBLE);
                    text_confirm_hotelOne.setText(hotelLists[0]);
                    rela_two.setVisibility(View.VISIBLE);
                    text_confirm_hotelTwo.setText(hotelLists[1]);
                    break;
                case 3:
                    rela_one.setVisibility(View.VISIBLE);
                    text_confirm_hotelOne.setText(hotelLists[0]);
                    rela_two.setVisibility(View.VISIBLE);
                    text_confirm_hotelTwo.setText(hotelLists[1]);
                    rela_tree.setVisibility(View.VISIBLE);
                    text_confirm_hotelTree.setText(hotelLists[2]);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void click() {
        Intent intent = new Intent(this, HotelActivity.class);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(int postion) {
        // Only 1 counts as a successful delete, which shows a toast and closes the screen. Any
        // other value is ignored.
        if(postion==1){
            Tt.showLong(this,"刪除成功");
            finish();
        }
    }

    /**
     * This screen acts only on the delete and detail callbacks. This and the other empty
     * HotelContract results are ignored.
     */
    @Override
    public void getHotelBean(HotelBean mHotelBean) {

    }

    @Override
    public void getRemmendBean(RemmendRmBean mHotelBean,int type) {

    }

    @Override
    public void getRecommendBean(RecommendBean mRecommendBean) {

    }

    @Override
    public void getHotelDetailsBean(HotelDetailsBean mHotelDetailsBean) {
        // A response without a single record changes nothing. The remark and images are written
        // only when non-empty, so otherwise earlier content stays.
        if (mHotelDetailsBean.getResult_info().getOne() != null) {
            mOneBean = mHotelDetailsBean.getResult_info().getOne();
            if (!TextUtils.isEmpty(mOneBean.getRemark())) {
                edit_remarks.setText(mOneBean.getRemark());
            }
            if (!TextUtils.isEmpty(mOneBean.getRemarkImages())) {

                // Image entries are appended rather than replacing the list, so a second response
                // adds to the images already shown.
                String web[] = mOneBean.getRemarkImages().split(",");
                for (int i = 0; i < web.length; i++) {
                    mImagetList.add(web[i]);
                }
                mMovieImageAdapter.setResouce(mImagetList);
                mMovieImageAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(mHotelDetailsBean.getResult_info().getOne().getWeddingSegments())) {
                // Segments pair with dates by position. With three dates and two segments, the
                // first two rows get a time and the third keeps none. With two dates and three
                // segments, the extra segment is dropped.
                String web[] = mHotelDetailsBean.getResult_info().getOne().getWeddingSegments().split(",");
                // one segment per wedding date; the segment list may be shorter
                for (int i = 0; i < mGuBean.size() && i < web.length; i++) {
                    mGuBean.get(i).setWeb_time(web[i]);
                }
                mRecommendAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void getHotelModel(HotelModelBean mHotelModelBean) {

    }

    @Override
    public void getLocalBean(LocalBean mLocalBean) {

    }

    @Override
    public void ResgisterListBean(ResgisterListBean mResgisterListBean) {

    }

    @Override
    public void ResgisterListBeanType(ResgisterListBean mResgisterListBean) {

    }

    @Override
    public void getHotelBeand(HotelBeand mHotelBeand) {

    }

    @Override
    public void getHotelFoundBean(HotelFoundBean mHotelFoundBean) {

    }
}
