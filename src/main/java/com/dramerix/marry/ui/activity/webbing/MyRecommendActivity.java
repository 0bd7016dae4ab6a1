/*
 * Shows the signed-in user's recommendations in a paged pull-to-refresh list, with a right-hand
 * drawer of seven status chips and a keyword box for filtering. init builds the chips, wires their
 * two-column grid and asks the presenter for page 1. The reply comes back in getRecommendBean,
 * which replaces the list on page 1 and appends on later pages. The toolbar's right button opens
 * the drawer. search_all turns the selected chip into state and reloads from page 1. onItemClick
 * handles both adapters: a pos of -1 opens a list entry's details, and any other pos toggles a
 * chip.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.dramerix.marry.ui.activity.PullToRefreshBaseActivity;
import com.dramerix.marry.ui.adapter.MyRecommentAdapter;
import com.dramerix.marry.ui.adapter.RecommendListAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyRecommendActivity extends PullToRefreshBaseActivity implements HotelContract.IHotelView, BaseActivity.RightButtonClickListen,
                                                                              OnRecyclerViewItemClickListener   {
    /**
     * The drawer at Gravity.RIGHT holds the status chips and the search_all button.
     */
    @BindView(R.id.toolbar)  Toolbar toolbar;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.recycle_view) RecyclerView recycle_view;
    MyRecommentAdapter mMyRecommentAdapter;
    @BindView(R.id.no_dataa) LinearLayout no_dataa;
    @BindView(R.id.search_all) RelativeLayout search_all;
    /**
     * The seven status chips; each occupation id is its index plus 1. is_seled is 1 on the chosen
     * chip, and onItemClick keeps at most one chip chosen.
     */
    private List<GuBean> mBean= new ArrayList<>();
    /**
     * Scratch flag for onItemClick: whether the tapped chip was already chosen before the tap.
     */
    private       boolean is_sled = false;
     RecommendListAdapter      recommendListAdapter;
     IHotelPresenter           mIhotelPresenter;
    @BindView(R.id.pulllistview)  PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.text_order)    TextView             text_order;
              /**
               * Status code sent to the server, set by Changes; null means no status filter.
               */
              private             String               state;
    @BindView(R.id.search_look)   EditText             search_look;
              private             String               key_words;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_recommend);
        ButterKnife.bind(this);
        // The right button is labelled "筛选" and this activity is passed as its listener; click()
        // below opens the drawer.
        initToolBar(toolbar, "我的推荐", true, "筛选", this);
    }


    /**
     * text_order opens the details screen with no "recommend" extra. search_all closes the drawer,
     * turns the selected chip into state and reloads from page 1.
     */
    @OnClick({R.id.search_all,R.id.text_order})
    public void Search(View view) {
        switch (view.getId()) {
            case R.id.text_order: {
                Intent intent = new Intent(this, RecommendDetailsActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.search_all:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                // Changes runs before getData so the request carries the new state; resetting
                // currentPage to 1 makes the reply replace the list instead of appending to it.
                Changes();
                currentPage = 1;
                getData(currentPage);
                break;
        }
    }

    @Override
    public void showError(String error) {
        // Presenter errors are shown to the user as a short toast.
        Tt.showShort(this,error);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        initRecyclerView();
    }

    @Override
    public void init() {
        // The presenter is created here, before getData(1) at the end of init uses it.
        mIhotelPresenter=new IHotelPresenter(this,this);
        // The label order matters, because Changes maps a chip to its server code by its index in
        // this array.
        String[]mstr={"已推送","已推荐","酒店确认","已付定金","已完成","佣金到账","已失效"};
        for(int i=0;i<mstr.length;i++){
            GuBean mbean = new GuBean();
            mbean.setOccuptionld(i+1);
            mbean.setOccuptionName(mstr[i]);
            mbean.setIs_seled(0);
            mBean.add(mbean);
        }
        // MyRecommend creates mMyRecommentAdapter, so it has to run before the two adapter calls
        // that follow.
        MyRecommend();
         mMyRecommentAdapter.setResouce(mBean);
         mMyRecommentAdapter.notifyDataSetChanged();
        getData(1);
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    @Override
    public void click() {
        drawerLayout.openDrawer(Gravity.RIGHT);
    }
    @Override
    public void onDestoryActivity() {
    }
    private void initRecyclerView() {
        // The list adapter is created only once, so later calls reuse the same instance and keep
        // its data.
        if (recommendListAdapter == null) {
            recommendListAdapter = new RecommendListAdapter(this);
        }
        mPullToRefreshListView.setAdapter(recommendListAdapter);
        // no_dataa is shown by the list whenever the adapter is empty.
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        recommendListAdapter.setOnItemClickListener(this);

    }
    @Override
    protected void pullDownToRefresh(int currentPage) {
        // The page is stored before loading so that getRecommendBean can tell a first page
        // (replace) from a later one (append).
        this.currentPage = currentPage;
        getData(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getData(currentPage);
    }
    /***
     * 获取信息
     */
    private void getData(int curerent){
        TreeMap<String,Object> map= new TreeMap<>();
        map.put("operation_type","my_recommend_list");
        map.put("token",ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("user_id",ResultInfoBean.getInstance().getCacheUid());
        // pageNo is sent as an int while pageSize is sent as the string "10"; the map holds both
        // as Object.
        map.put("pageNo",curerent);
        map.put("pageSize","10");
        // A null or empty state is sent as "", which means no status filter.
        map.put("state",TextUtils.isEmpty(state)?"":state);
        // The keyword is trimmed, so text made only of spaces is sent as "".
        map.put("key_words",TextUtils.isEmpty(search_look.getText().toString().trim())?"":search_look.getText().toString().trim());
        mIhotelPresenter.getRemmend(map);
    }
    private void MyRecommend() {
        // Lays the status chips out in two columns, so the seven chips fill four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mMyRecommentAdapter= new MyRecommentAdapter(context);
        recycle_view.setLayoutManager(gridLayoutManager);
        recycle_view.setAdapter(mMyRecommentAdapter);
        mMyRecommentAdapter.setOnItemClickListener(this);
    }
    private  void  Changes(){
        // state is reset first, so when no chip is chosen it stays null and getData sends "".
        state = null;
        for (int i=0;i<mBean.size();i++){
            // Example: index 1 ("已推荐") and index 2 ("酒店确认") both map to "1", and index 4 ("已完成")
            // maps to "5".
            if(mBean.get(i).getIs_seled()==1){switch (i){
                case 0:
                    state="0";
                    break;
                case 1:
                    state="1";
                    break;
                case 2:
                    state="1";
                    break;
                case 3:
                    state="2";
                    break;
                case 4:
                    state="5";
                    break;
                case 5:
                    state="3";
                    break;
                case 6:
                    state="4";
                    break;
            }

            }
        }
    }


    @Override
    public void onItemClick(View view, Object data, int pos) {
        // A pos of -1 is taken as a tap on a recommendation row, and its data is cast to a list
        // entry.
        if (pos == -1) {
            RecommendBean.ResultInfoBean.ListBean bean = (RecommendBean.ResultInfoBean.ListBean) data;
            Intent                                intent = new Intent(this,RecommendDetailsActivity.class);
                                                  intent.putExtra("recommend", bean);
                                                  startActivity(intent);

        } else {
            GuBean mItem = (GuBean) data;

            // The tapped chip's state is read before the loop clears every chip.
            if (mItem.getIs_seled() == 1) {
                is_sled = true;
            } else {
                is_sled = false;
            }
            // Example: tapping the chip at pos 2 while it is unchosen clears all chips and then
            // chooses occupation id 3; tapping it again finds is_sled true, so all chips stay
            // cleared.
            for (int i = 0; i < mBean.size(); i++) {
                mBean.get(i).setIs_seled(0);
                if (mBean.get(i).getOccuptionld() == pos + 1 && !is_sled) {

                    mBean.get(i).setIs_seled(1);
                }
            }
            mMyRecommentAdapter.setResouce(mBean);
            mMyRecommentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getHotelBean(HotelBean mHotelBean) {

    }

    @Override
    public void getRemmendBean(RemmendRmBean mHotelBean, int type) {

    }

    @Override
    public void getRecommendBean(RecommendBean mRecommendBean) {
        if(mRecommendBean!=null){
            // The total page count from the reply goes to initListView before the rows are filled
            // in.
            initListView(mPullToRefreshListView, mRecommendBean.getResult_info().getPages());
            if (!CollectionUtil.isEmpty(mRecommendBean.getResult_info().getList())) {
                // Page 1 replaces the rows, so a new filter or a pull-down never mixes with older
                // results.
                if (currentPage == 1) {
                    recommendListAdapter.refreshAdapter(mRecommendBean.getResult_info().getList());
                } else {
                    recommendListAdapter.appendData(mRecommendBean.getResult_info().getList());
                }
            } else {
                // An empty first page clears the adapter, which brings up the no_dataa empty view.
                if (currentPage == 1) {
                    recommendListAdapter.clear();
                }
            }

        }else {
            // A null reply empties the list, which brings up no_dataa.
            recommendListAdapter.clear();
        }
    }

    @Override
    public void getHotelDetailsBean(HotelDetailsBean mHotelDetailsBean) {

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
    public void showUserInfo(int postion) {
        // Only a value of 1 acts: it shows a toast and closes the screen.
        if(postion==1){
            Tt.showLong(this,"刪除成功");
            finish();
        }
    }

    @Override
    public void getHotelBeand(HotelBeand mHotelBeand) {

    }

    @Override
    public void getHotelFoundBean(HotelFoundBean mHotelFoundBean) {

    }
}
