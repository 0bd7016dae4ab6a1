/*
 * Shows a paged list of orders in a pull-to-refresh list, loaded through IorderPresenter and
 * filled in by the getOderDate callback. Every request asks for state -1 with the current
 * keywords. The page number is the inherited currentPage: it is set to 1 on start, on pull-down
 * and on a new search through OrderBack, and the base class moves it forward on pull-up. Each
 * response installs a new refresh listener with its count, then replaces the rows for page 1 or
 * appends them for later pages.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.OrderWaitBackLinister;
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

public class OrderWaitFragment extends PullToRefreshBaseFragment implements OrderWaitBackLinister,OrderContract.IorderView, OnRecyclerViewItemClickListener{
    IorderPresenter mIorderPresenter;
    /**
     * Order from the last item click, kept so that getOrderMessage can read its id.
     */
    OrderBean.ResultInfoBean.ListBean mListBean;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    OrderAdapter mOrderAdapter;
    private String key_words;
    private String state;

    @Override
    public void showError(String error) {
        hideDialog();
    }

    @Override
    protected void init() {
        initRecyclerView();
        OrderFragment.setOrderWaitBackLinister(this);
    }

    private void initRecyclerView() {
        // The adapter is created only once, so its rows survive when the view is rebuilt.
        if (mOrderAdapter == null){
            mOrderAdapter = new OrderAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mOrderAdapter);
        // The list shows no_dataa whenever the adapter has no rows.
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        mOrderAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.text_order})
    void Click(View view){
        switch (view.getId()){
            case R.id.text_order:
                // Opens the details screen without an orderId extra, unlike a row click.
                startActivity(new Intent(getActivity(),OrderDetailsActivity.class));
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_all;
    }

    @Override
    protected void initViewsAndEvents() {
        // OrderAll uses this presenter, so it must exist before the first page is loaded.
        mIorderPresenter = new IorderPresenter(getActivity(),this);
        currentPage = 1;
        OrderAll(currentPage);
    }

    /*全部订单*/
    private void OrderAll(int current) {
        // The request is built in a TreeMap, so its keys are kept in sorted order. pageSize is
        // fixed at 10, and a null or empty keyword is sent as an empty string.
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("operation_type","business_getOrders");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("userId",ResultInfoBean.getInstance().getCacheUid());
        map.put("state","-1");
        map.put("key_words",TextUtils.isEmpty(key_words)?"":key_words);
        map.put("pageNo",current);
        map.put("pageSize",10);
        mIorderPresenter.getBasInfo(map);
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
    protected void onDestoryFragment() {

    }

    @Override
    public void showUserInfo(int postion) {
        // Reloads the current page only for the value 2; other values are ignored.
        if (postion == 2){
            OrderAll(currentPage);
        }
    }

    @Override
    public void getOderDate(OrderBean mOrderBean) {
        if (mOrderBean!=null){
            // This runs on every response, so the refresh listener is replaced with one that holds
            // the latest count. initListView compares that count with currentPage as the last page
            // number.
            initListView(mPullToRefreshListView,mOrderBean.getResult_info().getCount());
            if (!CollectionUtil.isEmpty(mOrderBean.getResult_info().getList())){
                if (currentPage==1){
                    // Page 1 replaces the rows and later pages add to them, so a pull-down that
                    // reloads page 1 drops anything appended before.
                    mOrderAdapter.refreshAdapter(mOrderBean.getResult_info().getList());
                }else{
                    mOrderAdapter.appendData(mOrderBean.getResult_info().getList());
                }
            }else if (currentPage==1){
                // An empty list clears the rows only for page 1.
                mOrderAdapter.clear();
            }
        }else{
            // A null response empties the list, whatever page was requested.
            mOrderAdapter.clear();
        }
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // The base class passes the page it already chose: 1 on pull-down, or the next page on
        // pull-up.
        this.currentPage = currentPage;
        OrderAll(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        OrderAll(currentPage);
    }

    @Override
    public void onItemClick(View view, Object detailBean, int pos) {
        // The clicked item must be a ListBean, or the cast throws.
        mListBean = (OrderBean.ResultInfoBean.ListBean)detailBean;
        // A pos of -1 sends a viewInfo request for the order; any other value opens its details
        // screen with the order id.
        if (pos==-1){
            getOrderMessage();
        }else{
            Intent intent = new Intent(getActivity(),OrderDetailsActivity.class);
            intent.putExtra("orderId",mListBean.getOrderId());
            startActivity(intent);
        }
    }
    private void getOrderMessage() {
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("operation_type","viewInfo");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId",ResultInfoBean.getInstance().getOpenId());
        map.put("userId",ResultInfoBean.getInstance().getCacheUid());
        map.put("orderId",mListBean.getOrderId());
        mIorderPresenter.getMessage(map);

    }

    @Override
    public void OrderBack(String keywords, int type) {
        // A new search starts again from page 1.
        this.key_words = keywords;
        currentPage = 1;
        OrderAll(currentPage);
    }
}
