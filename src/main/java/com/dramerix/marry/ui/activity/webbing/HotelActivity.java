/*
 * Presents a list of named entries with a side index bar and returns the one the user taps to the
 * calling screen. In init, the intent extra "interestType" picks the branch: 0 requests a service
 * list, and any other value requests the hotel base list. Both requests go through
 * mIhotelPresenter. The reply arrives in getHotelBean or getHotelBeand. Each callback copies names
 * and user ids into CityBean rows in mDatas and then builds the RecyclerView, adapter, decorations
 * and IndexBar from that one list. Tapping a row sends the name and id back with setResult and
 * closes the screen.
 */
package com.dramerix.marry.ui.activity.webbing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.library.city.CityBean;
import com.base.library.city.decoration.TitleItemDecoration;
import com.dramerix.marry.R;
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
import com.dramerix.marry.ui.activity.PullToRefreshBaseActivity;
import com.dramerix.marry.ui.adapter.HotelAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.IndexBar;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class HotelActivity extends PullToRefreshBaseActivity implements OnRecyclerViewItemClickListener,
                                                                        BaseActivity.RightButtonClickListen, HotelContract.IHotelView{
    /**
     * Bound by ButterKnife.bind in onCreate; init passes it to initToolBar, so the binding has to
     * be in place before init runs.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    private RecyclerView mRv;
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    /**
     * Holds the reply list from getHotelBean; a non-empty reply replaces the whole reference.
     */
    private List<HotelBean.ResultInfoBean.ListBean> mCityinfo=new ArrayList<>();
    /**
     * Holds the reply list from getHotelBeand, replaced the same way as mCityinfo.
     */
    private List<HotelBeand.ResultInfoBean.ListBean> mCityinfos=new ArrayList<>();
    /**
     * The rows on screen, rebuilt from scratch by each non-empty reply and shared by the adapter,
     * the TitleItemDecoration and the IndexBar.
     */
    private List<CityBean> mDatas;
    private HotelAdapter mAdapter;
    private LinearLayoutManager mManager;
    private TitleItemDecoration mDecoration;
    IHotelPresenter mIhotelPresenter;
    /**
     * The 4 here does not survive init: when getIntent is non-null, getIntExtra replaces it and
     * defaults to 0, so a launch without the extra takes the service branch.
     */
    int interestType=4;
    /**
     * Sent as "one_dir_id" in the service request; null or empty is sent as "".
     */
    String one_web_services;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        // Returns null; this screen talks to mIhotelPresenter, which init creates, instead.
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // Example: an extra of interestType=4 gives the "选择酒店" title and getHotel, while a missing
        // extra reads as 0 and gives "选择服务" with weddingService.
        if(getIntent()!=null){
            interestType=getIntent().getIntExtra("interestType",0);
            one_web_services =getIntent().getStringExtra("one_web_services");
        }
        // The presenter has to exist before weddingService or getHotel, because both call it
        // straight away.
        mIhotelPresenter=new IHotelPresenter(this,this);
        if(interestType==0){
            initToolBar(toolbar, "选择服务", true, "", this);
            weddingService();
        }else{
            initToolBar(toolbar, "选择酒店", true, "", this);
            getHotel();
        }

    }

    /***
     * 获取信息
     */
    private void weddingService(){
        // Only one_dir_id carries a value; the order id, area, budget range and sort keys are all
        // sent as empty strings.
        TreeMap<String,Object> map= new TreeMap<>();
        map.put("operation_type","getServerList");
        map.put("orderId","");
        map.put("one_dir_id",TextUtils.isEmpty(one_web_services)?"":one_web_services);
        map.put("areaId","");
        map.put("budgetStart","");
        map.put("budgetEnd","");
        map.put("product_count_sort","");
        mIhotelPresenter.getServerList(map);
    }
    /***
     * 获取信息
     */
    private void getHotel(){
        TreeMap<String,Object> map= new TreeMap<>();
        map.put("operation_type","get_hotel_base_list");
        map.put("pageNo","1");
        // A page size of 10000 from page 1 asks for the whole list at once; the pull handlers
        // below are empty, so no further pages are ever loaded.
        map.put("pageSize","10000");
        mIhotelPresenter.getBasInfo(map);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The cast holds because the adapter is only ever given mDatas, which contains CityBean
        // rows.
        CityBean bean = (CityBean) data;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("city", bean.getCity());
        bundle.putString("uid", bean.getUser_id());
        intent.putExtras(bundle);
        // Result code 1 carries the row's name under "city" and its id under "uid"; the caller
        // reads these from the extras bundle.
        this.setResult(1, intent);
        finish();
    }

    @Override
    public void click() {

    }

    @Override
    public void showUserInfo(int postion) {

    }

    @Override
    public void getHotelBean(HotelBean mHotelBean) {
        // An empty reply list leaves the screen as it was, so any rows already shown stay.
        if(!CollectionUtil.isEmpty(mHotelBean.getResult_info().getList())){
            mCityinfo.clear();
            // clear() empties the old list, and the reference is then pointed at the reply's own
            // list.
            mCityinfo=mHotelBean.getResult_info().getList();
              mDatas= new ArrayList<>();
            for (int i = 0; i <mCityinfo.size() ; i++) {
                CityBean bean=new CityBean();
                // The hotel name goes into the city field so that the CityBean-based adapter,
                // decoration and index bar can show it unchanged.
                bean.setCity(mCityinfo.get(i).getName());
                bean.setUser_id(mCityinfo.get(i).getUser_id());
                mDatas.add(bean);
            }
            // Views are looked up and wired on every non-empty reply rather than in
            // initViewsAndEvents, so each reply gets a fresh layout manager and adapter.
            mRv = (RecyclerView) findViewById(R.id.rv);
            mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
            mAdapter = new HotelAdapter(this);
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setResouce(mDatas);
            mAdapter.notifyDataSetChanged();
            // The title decoration is handed the same mDatas instance as the adapter, so its
            // headers line up with the adapter's positions.
            mRv.addItemDecoration(mDecoration = new TitleItemDecoration(this, mDatas));
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
            mIndexBar = (IndexBar) findViewById(R.id.indexBar);
            // The index bar shows the pressed letter in mTvSideBarHint and scrolls through
            // mManager, so it must be set up after the layout manager above is created.
            mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                    .setNeedRealIndex(true)
                    .setmLayoutManager(mManager)
                    .setmSourceDatas(mDatas);

        }
    }

    @Override
    public void getRemmendBean(RemmendRmBean mHotelBean, int type) {

    }

    @Override
    public void getRecommendBean(RecommendBean mRecommendBean) {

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
    public void getHotelBeand(HotelBeand mHotelBeand) {
        // Same handling as getHotelBean; only the source of the row label differs.
        if(!CollectionUtil.isEmpty(mHotelBeand.getResult_info().getList())){
            mCityinfos.clear();
            mCityinfos=mHotelBeand.getResult_info().getList();
            mDatas= new ArrayList<>();
            for (int i = 0; i <mCityinfos.size() ; i++) {
                CityBean bean=new CityBean();
                // Here the row label comes from user_name, whereas getHotelBean uses name.
                bean.setCity(mCityinfos.get(i).getUser_name());
                bean.setUser_id(mCityinfos.get(i).getUser_id());
                mDatas.add(bean);
            }
            mRv = (RecyclerView) findViewById(R.id.rv);
            mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
            mAdapter = new HotelAdapter(this);
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setResouce(mDatas);
            mAdapter.notifyDataSetChanged();
            mRv.addItemDecoration(mDecoration = new TitleItemDecoration(this, mDatas));
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
            mIndexBar = (IndexBar) findViewById(R.id.indexBar);
            mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                    .setNeedRealIndex(true)
                    .setmLayoutManager(mManager)
                    .setmSourceDatas(mDatas);
        }
    }

    @Override
    public void getHotelFoundBean(HotelFoundBean mHotelFoundBean) {

    }
}
