/*
 * Shows one order's details: init reads the order id from the launching intent, creates the
 * presenter and sets up both lists, then initViewsAndEvents asks the presenter for that order. The
 * answer arrives through getHotelDetailsBean, which fills the text views, the image grid and the
 * list of entries. Both adapters and the presenter are fields set in init, so init has to run
 * before initViewsAndEvents and before any response is delivered. The other view callbacks
 * required by the contract do nothing here.
 */
package com.dramerix.marry.ui.activity.movie;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dramerix.marry.contract.HotelContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IHotelPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.adapter.MovieImageListAdapter;
import com.dramerix.marry.ui.adapter.RecommendorderAdapter;
import com.dramerix.marry.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class OrderDetailsActivity extends BaseActivity implements HotelContract.IHotelView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_gamename)
    TextView edit_gamename;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.recyclerview_game)
    RecyclerView recyclerview_game;
    @BindView(R.id.edit_remarks)
    TextView edit_remarks;
    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.edit_desknum)
    TextView edit_desknum;
    @BindView(R.id.edit_number)
    TextView edit_number;
    @BindView(R.id.order_code)
    TextView order_code;
    @BindView(R.id.text_surplus)
    TextView text_surplus;
    @BindView(R.id.text_confirm)
    TextView text_confirm;
    @BindView(R.id.choice_time)
    TextView choice_time;

    /**
     * Created in initRecyclerViewImaage and filled in getHotelDetailsBean; a response that arrives
     * before the adapter exists would fail on null.
     */
    MovieImageListAdapter mMovieImageAdapter;
    RecommendorderAdapter mRecommendorderAdapter;
    IHotelPresenter mIhotelPresenter;
    /**
     * Stays null when there is no intent or no "orderId" extra, and is then sent as a null ID
     * value.
     */
    private String orderId;
    /**
     * Image entries taken from the remark-images field; each response with images appends to this
     * list and hands it to the adapter.
     */
    private List<String> mImagetList = new ArrayList<>();
    /**
     * One GuBean per comma-separated wedding-dates entry, shown by mRecommendorderAdapter.
     */
    List<GuBean> mGuBean = new ArrayList<>();
    HotelDetailsBean.ResultInfoBean.OneBean mOneBean;

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUserInfo(int postion) {

    }

    @Override
    public void getHotelBean(HotelBean mHotelBean) {

    }

    @Override
    public void getRemmendBean(RemmendRmBean mHotelBean, int type) {

    }

    @Override
    public void getRecommendBean(RecommendBean mRecommendBean) {

    }

    /**
     * Expects getResult_info() to be non-null; only the nested one-bean is checked, and when it is
     * null no view changes.
     */
    @Override
    public void getHotelDetailsBean(HotelDetailsBean mHotelDetailsBean) {
        if (mHotelDetailsBean.getResult_info().getOne() != null) {
            mOneBean = mHotelDetailsBean.getResult_info().getOne();
            // TextUtils.isEmpty covers both null and "", so a missing remark keeps whatever text
            // the view already has.
            if (!TextUtils.isEmpty(mOneBean.getRemark())) {
                edit_remarks.setText(mOneBean.getRemark());
            }
            if (!TextUtils.isEmpty(mOneBean.getRemarkImages())) {
                // Comma split, e.g. "a.jpg,b.jpg" gives two entries; trailing empty pieces are
                // dropped by String.split, so "a.jpg," adds only one.
                String[] web = mOneBean.getRemarkImages().split(",");
                for (int i = 0; i < web.length; i++) {
                    mImagetList.add(web[i]);
                }
                mMovieImageAdapter.setResouce(mImagetList);
                mMovieImageAdapter.notifyDataSetChanged();
            }
            // Name and phone are set without an empty check, so a null value gives an empty view.
            edit_gamename.setText(mOneBean.getBrideName());
            edit_phone.setText(mOneBean.getBridePhone());
            if (!TextUtils.isEmpty(mOneBean.getWeddingDates())) {
                String[] web = mOneBean.getWeddingDates().split(",");
                for (int i = 0; i < web.length; i++) {
                    // Each piece becomes the entry's name with an empty phone, e.g. "x,y" yields
                    // two entries named "x" and "y".
                    GuBean mlist = new GuBean();
                    mlist.setName(web[i]);
                    mlist.setPhone("");
                    mGuBean.add(mlist);
                }
                mRecommendorderAdapter.setResouce(mGuBean);
                mRecommendorderAdapter.notifyDataSetChanged();
            }
            // Both index names are mapped to display text through DateUtil helpers, not shown
            // directly.
            edit_desknum.setText(DateUtil.getDictionList(mOneBean.getTableIndexName()));
            edit_number.setText(DateUtil.getPriceList(mOneBean.getPriceIndexName()));
            order_code.setText(mOneBean.getID());
            choice_time.setText(mOneBean.getProduct_name());
            text_confirm.setText(mOneBean.getStateName());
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


    @Override
    public void onDestoryActivity() {

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_order_details);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates; toolbar is null before this.
        ButterKnife.bind(this);
        initToolBar(toolbar, "订单详情", true, "", null);
    }

    @Override
    public void initViewsAndEvents() {
        getDetails();
    }

    private void getDetails() {
        // TreeMap keeps the keys sorted, so "ID" comes before "operation_type" in the map handed
        // to the presenter.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_InterestOrder_one");
        map.put("ID", orderId);
        mIhotelPresenter.getHotelDetails(map);
    }


    private void initRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Created only once, so calling this again reuses the same adapter and its entries.
        if (mRecommendorderAdapter == null) {
            mRecommendorderAdapter = new RecommendorderAdapter(this);
        }
        recyclerview_game.setLayoutManager(mLayoutManager);
        recyclerview_game.setAdapter(mRecommendorderAdapter);
    }


    public void initRecyclerViewImaage() {
        // Five columns; vertical scrolling is reported as always allowed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // A new adapter replaces any earlier one each time this runs, dropping its images from the
        // grid.
        mMovieImageAdapter = new MovieImageListAdapter(context);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mrecycleview.setAdapter(mMovieImageAdapter);
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // Must happen before getDetails, which calls the presenter without a null check.
        mIhotelPresenter = new IHotelPresenter(this, this);
        initRecyclerView();
        initRecyclerViewImaage();
    }
}
