/*
 * Lists the user's orders page by page through IorderPresenter, with an empty state filter and an
 * optional keyword that OrderFragment pushes in through OrderBack. init sets up the adapter and
 * registers the fragment with OrderFragment. initViewsAndEvents creates the presenter and loads
 * the current page. Pull gestures and keyword changes store a page number and call OrderAll, and
 * getOderDate either replaces or appends rows depending on that page. Tapping a row either queries
 * order info or opens the order detail screen.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.OrderBackLinister;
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

/**
 * 文件描述：订单全部
 **/

public class OrderAllFragment extends PullToRefreshBaseFragment implements OrderBackLinister, OrderContract.IorderView, OnRecyclerViewItemClickListener {

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    IorderPresenter mIorderPresenter;
    OrderAdapter mOrderAdapter;
    OrderBean.ResultInfoBean.ListBean mListBean;
    private String state;
    int CurrenType = 0;
    private String key_words;

    @Override
    public void showError(String error) {
        hideDialog();
    }

    @Override
    protected void init() {
        initRecyclerView();
        // Registers this fragment with OrderFragment as its OrderBackLinister, through which new
        // search keywords arrive at OrderBack.
        OrderFragment.setOrderBackLinister(this);
    }

    private void initRecyclerView() {
        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mOrderAdapter);
        // The empty view is set on the inner list returned by getRefreshableView.
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        mOrderAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.text_order})
    void Click(View v) {
        switch (v.getId()) {
            case R.id.text_order:
                // Opens the detail screen without an orderId extra, unlike a row tap.
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class));
                break;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        mIorderPresenter = new IorderPresenter(getActivity(), this);
        // The presenter is created on the line above because OrderAll sends its request through
        // it.
        OrderAll(currentPage);
    }

    private void OrderAll(int current) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "business_getOrders");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("userId", ResultInfoBean.getInstance().getCacheUid());
        // state is always sent empty, and a null or empty keyword is sent as an empty string.
        map.put("state", "");
        map.put("key_words", TextUtils.isEmpty(key_words) ? "" : key_words);
        map.put("pageNo", current);
        // Unlike the feed request, pageSize is sent here as the int 10.
        map.put("pageSize", 10);
        mIorderPresenter.getBasInfo(map);
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_all;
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
    public void showUserInfo(int postion) {

        // Only code 2 reloads the list, from page 1.
        if (postion == 2) {
            currentPage = 1;
            OrderAll(currentPage);
        }
    }

    @Override
    public void getOderDate(OrderBean mOrderBean) {
        // A null response clears all rows whatever the page; a non-null one passes count to
        // initListView before the rows are applied.
        if (mOrderBean != null) {
            initListView(mPullToRefreshListView, mOrderBean.getResult_info().getCount());
            if (!CollectionUtil.isEmpty(mOrderBean.getResult_info().getList())) {
                // Example: page 1 replaces every row through refreshAdapter, while page 2 adds its
                // rows after page 1's through appendData.
                if (currentPage == 1) {
                    mOrderAdapter.refreshAdapter(mOrderBean.getResult_info().getList());
                } else {
                    mOrderAdapter.appendData(mOrderBean.getResult_info().getList());
                }
            } else {
                // An empty list clears the adapter only on page 1, so earlier rows stay on later pages.
                if (currentPage == 1) {
                    mOrderAdapter.clear();
                }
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

    @Override
    public void onItemClick(View view, Object data, int pos) {
        mListBean = (OrderBean.ResultInfoBean.ListBean) data;
        // Code -1 requests the order's info; any other code opens the detail screen with the row's
        // orderId.
        if (pos == -1) {
            getOrderMessage();
        } else {
            Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
            intent.putExtra("orderId", mListBean.getOrderId());
            startActivity(intent);
        }
    }

    /**
     * 查询订单信息
     */
    private void getOrderMessage() {
        // Sends a viewInfo request for the tapped row's orderId; the result goes to the
        // presenter's handler, not to this fragment's list.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "viewInfo");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("userId", ResultInfoBean.getInstance().getCacheUid());
        map.put("orderId", mListBean.getOrderId());
        mIorderPresenter.getMessage(map);
    }

    @Override
    public void OrderBack(String keywords, int type) {
        // A new keyword reloads from page 1, replacing the existing rows.
        key_words = keywords;
        currentPage = 1;
        OrderAll(currentPage);
    }
}
