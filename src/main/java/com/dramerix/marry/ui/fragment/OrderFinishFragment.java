/*
 * Lists the user's orders sent with state 2 (awaiting review or confirmation) in a pull-to-refresh
 * list, ten per page, and reloads when OrderFragment passes a search keyword. init sets up the
 * adapter and registers this fragment as OrderFragment's OrderNofBackLinister; initViewsAndEvents
 * then creates the presenter and asks for page 1. All list requests go through OrderAll, which
 * relies on mIorderPresenter already being created, and results come back through getOderDate. The
 * currentPage field is shared by the request and reply paths: it chooses the requested page and
 * whether rows are replaced or appended. Tapping an item either requests its viewInfo or opens
 * OrderDetailsActivity for that orderId.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.api.OrderNofBackLinister;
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
 * 订单完结事件(待评价、待确定)
 */

public class OrderFinishFragment extends PullToRefreshBaseFragment implements OrderNofBackLinister, OrderContract.IorderView, OnRecyclerViewItemClickListener {

    /**
     * Used as the list's empty view, shown when the adapter has no rows.
     */
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * Only created when null, so calling initRecyclerView again keeps the same adapter and its
     * rows.
     */
    OrderAdapter mOrderAdapter;
    int CurrenType=3;
    private String key_words;//搜索关键字
    private String state;
    IorderPresenter mIorderPresenter;
    /**
     * Holds the order from the last item click; getOrderMessage takes its orderId from here.
     */
    OrderBean.ResultInfoBean.ListBean mListBean;
    @Override
    public void showError(String error) {
        // Just closes the loading dialog; the list content is left as it was.
        hideDialog();
    }

    @Override
    protected void init() {
        initRecyclerView();
        // Hooks into OrderFragment through its static setter so OrderBack is called on searches.
        OrderFragment.setmOrderNofBackLinister(this);
    }

    private void initRecyclerView() {
        if (mOrderAdapter==null){
            mOrderAdapter = new OrderAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(mOrderAdapter);
        // no_dataa is set on the inner ListView, which shows it whenever the adapter is empty.
        mPullToRefreshListView.getRefreshableView().setEmptyView(no_dataa);
        mOrderAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.text_order)
    void Click(View view){
        // This button opens OrderDetailsActivity with no orderId extra, unlike a tapped list item.
        switch (view.getId()) {
            case R.id.text_order:
                Intent mIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                startActivity(mIntent);
                break;
        }
    }


    @Override
    protected void initViewsAndEvents() {
        mIorderPresenter = new IorderPresenter(getActivity(), this);
        // Page 1 first, so the first reply replaces any existing rows.
        currentPage = 1;
        OrderAll(currentPage);
    }
    private void OrderAll(int current) {
        // A TreeMap keeps the parameters sorted by key; state 2 asks for orders awaiting review or
        // confirmation, e.g. page 3 with no keyword sends key_words "", pageNo 3, pageSize 10.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "business_getOrders");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("userId", ResultInfoBean.getInstance().getCacheUid());
        map.put("state", "2");//1:已完成（已取消、已评价）；2：待评价、待确定
        // Null and empty keywords both become an empty string so the parameter is always sent.
        map.put("key_words",TextUtils.isEmpty(key_words)?"":key_words );
        map.put("pageNo", current);
        map.put("pageSize", 10);
        // Results return through getOderDate.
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

    /**
     * 位置为2时重新加载当前页订单
     *
     * @param postion
     */
    @Override
    public void showUserInfo(int postion) {
        // Any position other than 2 is ignored; position 2 re-requests the current page with the
        // current keyword.
        if (postion==2){
            OrderAll(currentPage);
        }

    }

    /**
     * 请求成功之后
     *
     * @param mOrderBean
     */
    @Override
    public void getOderDate(OrderBean mOrderBean) {
        if (mOrderBean!=null){
            // The server's total count goes to the base class before the new rows are handled.
            initListView(mPullToRefreshListView,mOrderBean.getResult_info().getCount());
            if (!CollectionUtil.isEmpty(mOrderBean.getResult_info().getList())){
                // On page 1 the rows are replaced and on later pages appended; an empty page 1
                // clears the list so the empty view appears, and an empty later page changes
                // nothing.
                if (currentPage==1){
                    mOrderAdapter.refreshAdapter(mOrderBean.getResult_info().getList());
                }else {
                    mOrderAdapter.appendData(mOrderBean.getResult_info().getList());
                }
            }else if (currentPage==1){mOrderAdapter.clear();
            }
        }else {
            // With no reply object the list is cleared regardless of page.
            mOrderAdapter.clear();
        }
    }

    /**
     * 下拉刷新
     * @param currentPage
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        // currentPage must be updated before the request, since getOderDate uses it to decide
        // replace or append.
        this.currentPage=currentPage;
        OrderAll(currentPage);
    }

    /**
     * 上拉加载更多
     * @param currentPage
     */
    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Storing the new page first makes the reply for page 2 or above extend the list instead
        // of replacing it.
        this.currentPage=currentPage;
        OrderAll(currentPage);
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // data must be an order row for this cast; pos -1 fetches order info and any other
        // position opens the detail screen.
        mListBean= (OrderBean.ResultInfoBean.ListBean) data;
        if(pos==-1){
            getOrderMessage();
        }else{
            //去详情
            Intent mIntent = new Intent(getActivity(), OrderDetailsActivity.class);
            mIntent.putExtra("orderId",mListBean.getOrderId());
            startActivity(mIntent);
        }

    }


    /**
     * 获取订单信息
     */
    private void getOrderMessage() {
        // Builds a viewInfo request carrying the clicked order's id plus the same token, openId
        // and userId used for the list.
        TreeMap<String, Object> mStringObjectTreeMap = new TreeMap<>();
        mStringObjectTreeMap.put("operation_type", "viewInfo");
        mStringObjectTreeMap.put("token", ResultInfoBean.getInstance().getCacheToken());
        mStringObjectTreeMap.put("openId", ResultInfoBean.getInstance().getOpenId());
        mStringObjectTreeMap.put("userId", ResultInfoBean.getInstance().getCacheUid());
        mStringObjectTreeMap.put("orderId", mListBean.getOrderId());
        mIorderPresenter.getMessage(mStringObjectTreeMap);
    }

    /**
     * 搜索
     * @param keywords
     * @param type
     */
    @Override
    public void OrderBack(String keywords,  int type) {
        // The new keyword is stored before the reload so OrderAll sends it; the page number
        // starts again at 1 so the new results replace the rows.
        key_words=keywords;
        currentPage = 1;
        OrderAll(currentPage);
    }

}
