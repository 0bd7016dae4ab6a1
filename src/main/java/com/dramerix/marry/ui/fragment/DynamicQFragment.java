/*
 * Shows the dynamic messages requested for the cached user id in a pull-to-refresh list, loaded
 * page by page through IwebbingPresenter. init creates the presenter and attaches the adapter with
 * no_dataa as its empty view. initViewsAndEvents asks for the current page, and both pull gestures
 * store the new page number and ask again. getMyDanamic takes the MyDynamicBean result: page 1
 * replaces the rows and later pages append. Of the callbacks implemented here, only getMyDanamic
 * and showError do anything.
 */
package com.dramerix.marry.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.CommentBean;
import com.dramerix.marry.bean.CommentDetailBean;
import com.dramerix.marry.bean.CommentListBean;
import com.dramerix.marry.bean.CommentZanBean;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.bean.DynamicDetailsBean;
import com.dramerix.marry.bean.IProductBean;
import com.dramerix.marry.bean.IProductSussBean;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.bean.MyDynamicBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.WebbgingContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IwebbingPresenter;
import com.dramerix.marry.ui.adapter.DynamicPersonAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

public class DynamicQFragment extends PullToRefreshBaseFragment implements WebbgingContract.IWebbgingView {
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.no_dataa) LinearLayout no_dataa;

    DynamicPersonAdapter dynamicPersonAdapter;
    IwebbingPresenter mIwebbingPresenter;
    MyDynamicBean.ResultInfoBean.DynamicMessageListBean dynamicListBean;

    @Override
    public void showError(String error) {
        // A failed request only closes the progress dialog; the list keeps whatever rows it had
        // and no error text is shown.
        hideDialog();
    }

    @Override
    protected void init() {
        // initeVents uses mIwebbingPresenter without a null check, so it must be created here
        // before any page request.
        mIwebbingPresenter=new IwebbingPresenter(getActivity(),this);
        initRecyclerView();
    }

    @Override
    protected void initViewsAndEvents() {
        initeVents(currentPage);
    }

    private void initRecyclerView() {
        // The adapter is kept across calls, so running init again reattaches the same adapter with
        // its rows instead of starting empty.
        if (dynamicPersonAdapter == null) {
            dynamicPersonAdapter = new DynamicPersonAdapter(getActivity());
        }
        mPullToRefreshListView.setAdapter(dynamicPersonAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
    }

    @Override
    protected void onDestoryFragment() {

    }

    /**
     * Builds the request for one page and hands it to the presenter. The parameter shadows the
     * currentPage field, so the page sent is the argument; each caller sets the field to that same
     * value first.
     */
    private void initeVents(int currentPage) {
        // TreeMap keeps the parameters sorted by key: from_user_id, openId, operation_type,
        // pageNo, pageSize, token.
        TreeMap<String,Object> map=new TreeMap<>();
        map.put("operation_type", "get_dynamic_message");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        // pageNo is sent as the int page, while pageSize is fixed at the string "10".
        map.put("pageNo", currentPage);
        map.put("pageSize", "10");
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.mydynamic(map);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dynamicq;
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
    protected void pullDownToRefresh(int currentPage) {
        // The page must be stored before the request, because getMyDanamic reads currentPage to
        // choose between replacing and appending.
        this.currentPage=currentPage;
        initeVents(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // For example, a pull-up passing 3 sets currentPage to 3, so that reply is appended after
        // the rows already shown.
        this.currentPage=currentPage;
        initeVents(currentPage);
    }

    /**
     * Except for getMyDanamic, the callbacks from here on have empty bodies, so results of those
     * kinds leave this screen unchanged.
     */
    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {

    }

    @Override
    public void getPull(int position) {

    }

    @Override
    public void getCommentBean(CommentBean commentBean) {

    }

    @Override
    public void getDanamic(DynamicDetailsBean dynamicDetailsBean) {

    }

    @Override
    public void getDanamicDeatil(CommentDetailBean commentDetailBean) {

    }

    @Override
    public void getMyDanamic(MyDynamicBean myDynamicBean) {
        // A missing result returns at once. An empty list still resets the paging state, and on
        // page 1 it also clears the old rows so that the empty view shows.
        if (myDynamicBean.getResult_info()==null)return;
        initListView(mPullToRefreshListView, myDynamicBean.getResult_info().getDynamic_message_total_pages());
        if (CollectionUtil.isEmpty(myDynamicBean.getResult_info().getDynamic_message_list())){
            if (currentPage==1){
                dynamicPersonAdapter.clear();
            }
            return;
        }
        // Page 1 replaces every row, so a pull-down refresh drops any later pages already loaded;
        // any other page is added after the existing rows.
        if (currentPage==1){
            dynamicPersonAdapter.refreshAdapter(myDynamicBean.getResult_info().getDynamic_message_list());
        }else {
            dynamicPersonAdapter.appendData(myDynamicBean.getResult_info().getDynamic_message_list());
        }
    }

    @Override
    public void getMealBean(MealBean mealBean) {

    }

    @Override
    public void getWebbing(IProductBean mIProductBean) {

    }

    @Override
    public void getCommentZanBean(CommentZanBean commentZanBean) {

    }

    @Override
    public void getCommentListBean(CommentListBean commentListBean) {

    }

    @Override
    public void getIProductSussBean(IProductSussBean mIProductSussBean) {

    }
}
