/*
 * Loads a paged list of orders, always requested with state "0", into a pull-to-refresh list.
 * initViewsAndEvents creates the presenter and asks for page 1. Pull gestures ask for the page the
 * base class supplies. The presenter answers through getOderDate, which replaces the list for page
 * 1 and appends later pages. In init the fragment registers itself with OrderFragment as the
 * OrderNoBackLinister, so tab changes and search results set the keywords and reload from page 1.
 * OrderAll needs mIorderPresenter, which only initViewsAndEvents creates.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.OrderNoBackLinister;
import com.dramerix.marry.bean.OrderBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.OrderContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IorderPresenter;
import com.dramerix.marry.ui.activity.movie.OrderDetailsActivity;
import com.dramerix.marry.ui.adapter.OrderAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

public class OrderNoFragment extends PullToRefreshBaseFragment implements OrderNoBackLinister,OrderContract.IorderView, OnRecyclerViewItemClickListener {

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;

    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * key_words is null until the first OrderBack call. OrderAll sends "" in that case.
     */
    private String state,key_words;
    IorderPresenter mIorderPresenter;
    /**
     * The order clicked last. getOrderMessage reads its id, so it must be set before that call.
     */
    OrderBean.ResultInfoBean.ListBean mListBean;
    OrderAdapter mOrderAdapter;
    int CurrenType=1;
    @Override
    public void showError(String error) {
        hideDialog();
    }

    @Override
    protected void init() {
        initRecyclerView();
        OrderFragment.setOrderNoBackLinister(this);
    }
    //初始化view
    private void initRecyclerView() {

        // An existing adapter is kept, so a rebuilt view shows the data it already holds.
        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mOrderAdapter);
        // no_dataa is shown in place of the list whenever the adapter has no rows.
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        mOrderAdapter.setOnItemClickListener(this);

    }
    @OnClick(R.id.text_order)
    void Click(View view) {

        switch (view.getId()) {
            case R.id.text_order:
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class));
                break;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        mIorderPresenter = new IorderPresenter(getActivity(), this);
        currentPage = 1;
        OrderAll(currentPage);
    }
    @Override
    protected void onDestoryFragment() {

    }
    /**
     * Builds the request for one page of 10 orders. The token, openId and userId come from the
     * ResultInfoBean singleton, and the keywords filter is blank when none is set.
     */
    private void OrderAll(int current) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "business_getOrders");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("userId",ResultInfoBean.getInstance().getCacheUid());
        map.put("state","0");
        map.put("key_words", TextUtils.isEmpty(key_words)?"":key_words);
        map.put("pageNo", current);
        map.put("pageSize", 10);
        mIorderPresenter.getBasInfo(map);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_all;
    }
    @Override
    public void showUserInfo(int postion) {
        // Only 2 triggers a reload, from page 1. Other values are ignored.
        if (postion == 2) {
            currentPage = 1;
            OrderAll(currentPage);
        }
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void getOderDate(OrderBean mOrderBean) {
        // Page 1 replaces the list and later pages are appended. A null bean, or an empty list on
        // page 1, clears the adapter.
        if (mOrderBean != null) {
            // The base class's initListView receives the server's total count.
            initListView(mPullToRefreshListView, mOrderBean.getResult_info().getCount());
            if (!CollectionUtil.isEmpty(mOrderBean.getResult_info().getList())) {
                if (currentPage == 1) {
                    mOrderAdapter.refreshAdapter(mOrderBean.getResult_info().getList());
                } else {
                    mOrderAdapter.appendData(mOrderBean.getResult_info().getList());
                }

            } else if (currentPage == 1) {
                mOrderAdapter.clear();
            }
        } else {
            mOrderAdapter.clear();
        }
    }
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        OrderAll(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        OrderAll(currentPage);
    }

    /**
     * pos -1 asks the server for order information through the viewInfo request. Any other
     * position opens the details screen for the clicked order's id.
     */
    @Override
    public void onItemClick(View view, Object data, int pos) {
        mListBean = (OrderBean.ResultInfoBean.ListBean) data;
        if (pos == -1) {
            getOrderMessage();
        }  else{
            Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
            intent.putExtra("orderId", mListBean.getOrderId());
            startActivity(intent);
        }
    }
    /**
     * Sends a viewInfo request for mListBean's order. The presenter's getMessage handles the
     * reply.
     */
    private void getOrderMessage() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "viewInfo");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("userId", ResultInfoBean.getInstance().getCacheUid());
        map.put("orderId", mListBean.getOrderId());
        mIorderPresenter.getMessage(map);
    }
    /**
     * Empty keywords remove the filter, since OrderAll sends "" for them. The reload starts again
     * from page 1.
     */
    @Override
    public void OrderBack(String keywords,int type) {
        key_words=keywords;
        currentPage = 1;
        OrderAll(currentPage);
    }

}
