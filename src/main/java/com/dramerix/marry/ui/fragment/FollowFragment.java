/*
 * Shows a pull-to-refresh list of "follow" type dynamic posts. Pages are loaded through
 * IwebbingPresenter and drawn by DynamicAdapter. Every load goes through initeVents, which builds
 * the request from the cached ResultInfoBean session, and the presenter answers through the
 * WebbgingContract.IWebbgingView callbacks, chiefly getDynamic_list. A row click in onItemClick
 * stores the row in dynamicListBean and branches on a negative action code; the later like,
 * follow, comment, share and delete requests all read that stored row, so a click must come first.
 * Successful actions, onResume and the follow callback reset currentPage to 1 and reload.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dramerix.marry.ui.activity.webbing.DynamicDetailsActivity;
import com.dramerix.marry.ui.adapter.DynamicAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.DynamicPopupWindow;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class FollowFragment extends PullToRefreshBaseFragment implements MovideDelPopupWindow.CallBackCouponListener, CircleFragment.Follow
        , SharePopupWindow.CallBackShareListener, DynamicPopupWindow.CallBackListener, WebbgingContract.IWebbgingView, OnRecyclerViewItemClickListener {

    private String mStrType = "my";
    private boolean is_open = false;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    SharePopupWindow mSharePopupWindow;
    DynamicPopupWindow dynamicPopupWindow;
    /**
     * Row from the most recent onItemClick. The follow, like, comment, share and delete paths read
     * its ids, and it stays null until some row has been clicked.
     */
    DynamciBean.ResultInfoBean.DynamicListBean dynamicListBean;
    IwebbingPresenter mIwebbingPresenter;
    MovideDelPopupWindow mMovideDelPopupWindow;
    DynamicAdapter mDynamicAdapter;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;

    private int postion;

    /**
     * Creates the comment popup once and reuses it, with setData run before each showing. The
     * typed text comes back through onCallBackItemClick.
     */
    private void showComment() {

        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(getActivity(), this);
        }
        dynamicPopupWindow.setData();
        ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        dynamicPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initRecyclerView() {
        if (mDynamicAdapter == null) {
            mDynamicAdapter = new DynamicAdapter(getActivity(), 0);
        }
        mPullToRefreshListView.setAdapter(mDynamicAdapter);
        // The no_dataa layout takes the list's place whenever the adapter holds no rows.
        mPullToRefreshListView.setEmptyView(no_dataa);
        // Row clicks come back to onItemClick(View, Object, int).
        mDynamicAdapter.setOnItemClickListener(this);
    }

    private void showGameSelected() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(getActivity(), this);
        }
        mMovideDelPopupWindow.setDate("是否确认删除动态", 1);
        // This fragment is the popup's listener, and the delete request itself is built in
        // onItemClick(String, int).
        mMovideDelPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    private void showShareComment() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(getActivity(), this);
        }
        // Depends on dynamicListBean, so a row must have been clicked first. The author id of that
        // row is handed to the share popup.
        mSharePopupWindow.setDate(1, "https://www.baidu.com", dynamicListBean.getDynamic_user_id(), 0);
        mSharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showError(String error) {
        // Emptying the adapter on a page 1 error makes the empty view show instead of stale rows.
        if (currentPage == 1) {
            mDynamicAdapter.clear();
        }
    }

    @Override
    protected void init() {
        // Registers this fragment with CircleFragment through a static setter, so that
        // CircleFragment can call OnFollowReult to force a reload.
        CircleFragment.SetFollowSquare(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initRecyclerView();
        // Every initeVents call needs both the adapter built above and this presenter.
        mIwebbingPresenter = new IwebbingPresenter(getActivity(), this);
        //刷新
        currentPage = 1;
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_dynamic_hotel;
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
        // The base class passes the page to load. Storing it in currentPage lets getDynamic_list
        // and showError choose between replacing and appending rows.
        this.currentPage = currentPage;
        initeVents(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        initeVents(currentPage);
    }

    /**
     * Builds the request for one page of 10 posts of type "follow". The page number goes in as an
     * Integer while pageSize is a String, and the same cached uid is sent as both from_user_id and
     * queryUserId.
     */
    private void initeVents(int current) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_dynamic_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("type", "follow");
        map.put("pageNo", current);
        map.put("pageSize", "10");
        map.put("occupation_id", ResultInfoBean.getInstance().getOne_dir_id());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("queryUserId", ResultInfoBean.getInstance().getCacheUid());
        // log the request without the session token
        TreeMap<String, Object> logMap = new TreeMap<>(map);
        logMap.remove("token");
        Log.e("==", new Gson().toJson(logMap));
        mIwebbingPresenter.getDynamic_list(map);
    }
    /**
     * Holds only the rows of the most recent non-empty page, not the whole list. It is cleared and
     * refilled on each such page, and the pos -8 branch searches it.
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean> dynamicListBeans = new ArrayList<>();

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {
        // A missing result_info is ignored. An empty first page empties the adapter; an empty later
        // page leaves its rows untouched.
        if (mDynamciBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mDynamciBean.getResult_info().getDynamic_list())) {
                // Gives the pull-to-refresh base the server's total page count before the rows are
                // added.
                initListView(mPullToRefreshListView, mDynamciBean.getResult_info().getDynamic_total_pages());
                dynamicListBeans.clear();
                dynamicListBeans.addAll(mDynamciBean.getResult_info().getDynamic_list());
                // For example, a page 1 response replaces the adapter contents with its rows,
                // while a page 2 response appends its rows below page 1's.
                if (currentPage == 1) {
                    mDynamicAdapter.refreshAdapter(dynamicListBeans);
                } else {
                    mDynamicAdapter.appendData(dynamicListBeans);
                }
            } else {
                if (currentPage == 1) {
                    mDynamicAdapter.clear();
                }
                mPullToRefreshListView.setEmptyView(no_dataa);
            }

        }
    }

    @Override
    public void getDanamic(DynamicDetailsBean mDynamicDetailsBean) {

    }

    @Override
    public void getDanamicDeatil(CommentDetailBean mCommentDetailBean) {

    }

    @Override
    public void getMealBean(MealBean mMealBean) {

    }

    @Override
    public void getIProductSussBean(IProductSussBean mIProductSussBean) {

    }

    @Override
    public void getWebbing(IProductBean mIProductBean) {

    }

    @Override
    public void getCommentBean(CommentBean mCommentBean) {
        if (mCommentBean.getResult_info() != null) {
            Tt.showLong(getActivity(), "评论成功");
            // Reloads from page 1 so the new comment shows.
            currentPage = 1;
            initeVents(currentPage);
        }
    }

    @Override
    public void getCommentZanBean(CommentZanBean mCommentZanBean) {

    }

    @Override
    public void getCommentListBean(CommentListBean mCommentListBean) {

    }

    @Override
    public void getPull(int pos) {
        // pos is the code this fragment passed to the presenter: 0 and 1 come from Giveup and
        // GiveupCancel, and 2 and 3 from follow_user and follow_user_cancel. Each code shows its
        // own toast.
        if (pos == 0) {
            Tt.showLong(getActivity(), "点赞成功");
        }
        if (pos == 1) {
            Tt.showLong(getActivity(), "取消成功");
        }
        if (pos == 2) {
            Tt.showLong(getActivity(), "关注成功");
        }
        if (pos == 3) {
            Tt.showLong(getActivity(), "取消关注成功");
        }
        if (pos == 4) {
            Tt.showLong(getActivity(), "删除成功");
        }
        // Whatever the code, even one with no matching toast, page 1 is reloaded so the rows show
        // the server's new state.
        currentPage = 1;
        initeVents(currentPage);
    }

    @Override
    public void getMyDanamic(MyDynamicBean mMyDynamicBean) {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The cast assumes the adapter passes a DynamicListBean. Here pos is an action code, not a
        // position: -1 like, -2 details, -3 comment, -4 share, -5 follow, -8 open toggle. Any
        // other value only updates the stored row.
        dynamicListBean = (DynamciBean.ResultInfoBean.DynamicListBean) data;

        // have_good_dynamic equal to "false" sends a like, and any other non-empty value sends the
        // cancel. A null or empty value does nothing.
        if (pos == -1 && !TextUtils.isEmpty(dynamicListBean.getHave_good_dynamic())) {//点赞
            if (dynamicListBean.getHave_good_dynamic().equals("false")) {
                Giveup();
            } else {
                GiveupCancel();
            }
        }
        if (pos == -2) {//详情
            Intent intent = new Intent(context, DynamicDetailsActivity.class);
            Bundle mBundle = new Bundle();
            // DynamicDetailsActivity receives the id as a String extra, even though the other
            // requests put it in as returned by getId.
            mBundle.putString("dynamic_id", String.valueOf(dynamicListBean.getId()));
            intent.putExtras(mBundle);
            context.startActivity(intent);
        }

        if (pos == -3) {//评论
            showComment();

        }
        if (pos == -4) {//转发
            showShareComment();
        }
        // Follows the same rule as the like branch: "false" sends add_follow, any other non-empty
        // value removes the follow, and empty does nothing.
        if (pos == -5 && !TextUtils.isEmpty(dynamicListBean.getHave_follow_user())) {//关注
            if (dynamicListBean.getHave_follow_user().equals("false")) {//判断当前状态
                follow_user();
            } else {
                follow_user_cancel();
            }
        }
        if (pos == -8 && !CollectionUtil.isEmpty(dynamicListBeans)) {
            // Flips Is_Open between 1 and 0 on the clicked row and on every row in the latest page
            // with the clicked id, then redraws.
            if (dynamicListBean.getIs_Open() == 1) {
                for (int i = 0; i < dynamicListBeans.size(); i++) {
                    if (dynamicListBeans.get(i).getId() == dynamicListBean.getId()) {
                        dynamicListBeans.get(i).setIs_Open(0);
                    }
                }
                dynamicListBean.setIs_Open(0);
            } else {
                for (int i = 0; i < dynamicListBeans.size(); i++) {
                    if (dynamicListBeans.get(i).getId() == dynamicListBean.getId()) {
                        dynamicListBeans.get(i).setIs_Open(1);
                    }
                }
                dynamicListBean.setIs_Open(1);
            }
            // The list itself is unchanged here and only bean fields were modified, so the adapter
            // has to be told to redraw.
            mDynamicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends add_follow for the author of the stored row. Code 2 selects the follow toast in
     * getPull.
     */
    private void follow_user() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());//from_user_id  关注的用户的id
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());//follow_user_id  被关注的用户的id
        mIwebbingPresenter.setfollow_user(map, 2);
    }

    /**
     * Builds the same request as follow_user, but with remove_follow and code 3.
     */
    private void follow_user_cancel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "remove_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        mIwebbingPresenter.setfollow_user(map, 3);
    }

    /**
     * Likes the stored row's post. Code 0 selects the like toast in getPull.
     */
    private void Giveup() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.add_good_dynamic(map, 0);
    }

    /**
     * Builds the same request as Giveup, but with cancel_good_dynamic and code 1.
     */
    private void GiveupCancel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "cancel_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.add_good_dynamic(map, 1);
    }

    @Override
    public void onCallBackItemClick(String Content) {
        // Receives the text typed in the comment popup and sends it as a comment on the stored
        // row, addressed to that row's author. A successful result arrives in getCommentBean,
        // which reloads page 1.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "comment_dynamic");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("to_user_id", dynamicListBean.getDynamic_user_id());

        map.put("comment", Content);
        mIwebbingPresenter.comment_dynamic(map);
    }

    @Override
    public void onItemShareClick(int mcdId, String Content) {

    }

    @Override
    public void onItemShareRseult(String typeF) {
        // Only the "delete" result reopens the share popup, and every other result is ignored.
        if (typeF.equals("delete")) {
            showShareComment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment becomes visible.
        currentPage = 1;
        initeVents(currentPage);
    }

    @Override
    public void OnFollowReult(String type, int pos) {
        //刷新
        currentPage = 1;
        initeVents(currentPage);
    }

    @Override
    public void onItemClick(String obj, int position) {
        // Both arguments are ignored, and the deleted post is the one stored by the last row
        // click. Unlike the other requests, this one carries no from_user_id.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "del_dynamic");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("dynamic_id", dynamicListBean.getId());
        mIwebbingPresenter.delete(map);
    }
}
