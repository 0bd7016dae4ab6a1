/*
 * Shows a pull-to-refresh, paged list of posts, either "my" or "team" ones, and turns taps on each
 * item into server actions: like or unlike, open details, comment or reply, share, follow or
 * unfollow, and delete a post or comment. Every request is a TreeMap of parameters that carries
 * operation_type plus the token, openId and user id cached in the ResultInfoBean singleton, and
 * goes to IwebbingPresenter. The presenter answers through the IWebbgingView callbacks:
 * getDynamic_list fills the adapter, while getPull and getCommentBean reload page 1. The item last
 * clicked is kept in dynamicListBean, and the popup callbacks read it later, together with type,
 * to_user_id and dynamic_id. init must run first because it creates the presenter and reads the
 * arguments.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dramerix.marry.views.popuWindow.CopyPopuwindow;
import com.dramerix.marry.views.popuWindow.DynamicPopupWindow;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * One class acts as listener for four popups, the list adapter and the presenter view; the
 * overloaded onItemClick methods are told apart only by their parameter lists.
 */
public class MyDynamicFragement extends PullToRefreshBaseFragment implements CopyPopuwindow.CallBackCouponListener
        , MovideDelPopupWindow.CallBackCouponListener, SharePopupWindow.CallBackShareListener,
        DynamicPopupWindow.CallBackListener, WebbgingContract.IWebbgingView, OnRecyclerViewItemClickListener {
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * Created once in initRecyclerView with mode 1 and reused if the view is set up again.
     */
    DynamicAdapter mDynamicAdapter;
    IwebbingPresenter mIwebbingPresenter;

    MovideDelPopupWindow mMovideDelPopupWindow;
    private String user_id;

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    /**
     * The "changes" argument is only checked for emptiness; any non-empty value switches
     * mstrChanges to "team".
     */
    private String changes;
    /**
     * Sent as the "type" parameter of every list request; it stays "my" unless init switches it.
     */
    private String mstrChanges = "my";

    /**
     * Shows the confirmation popup for deleting a post, creating it on first use and reusing it
     * later. The delete request itself is built in onItemClick(String, int), which targets
     * dynamicListBean.
     */
    private void showGameSelected() {
        if (mMovideDelPopupWindow == null)
            mMovideDelPopupWindow = new MovideDelPopupWindow(getActivity(), this);
        mMovideDelPopupWindow.setDate("是否确认删除动态", 1);
        mMovideDelPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The list shows no_dataa whenever the adapter is empty, and registering this fragment as item
     * listener routes each tap on an item to onItemClick(View, Object, int).
     */
    private void initRecyclerView() {

        if (mDynamicAdapter == null)
            mDynamicAdapter = new DynamicAdapter(getActivity(), 1);
        mPullToRefreshListView.setAdapter(mDynamicAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mDynamicAdapter.setOnItemClickListener(this);

    }



    CopyPopuwindow mCopyPopuwindow;
    DynamicPopupWindow dynamicPopupWindow;

    /**
     * Opens the comment input at the bottom of the screen; callers set type first, because
     * onCallBackItemClick uses type to decide what the text replies to.
     */
    private void showComment() {
        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(getActivity(), this);
        }
        dynamicPopupWindow.setData();

        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        dynamicPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    SharePopupWindow mSharePopupWindow;

    /**
     * Reads dynamicListBean, so it may only run after an item has been clicked; its only caller,
     * the -4 branch of onItemClick, ensures this.
     */
    private void showShareComment() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(getActivity(), this);
        }
        mSharePopupWindow.setDate(1, "https://www.baidu.com", dynamicListBean.getDynamic_user_id(), 0);
        mSharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }


    /**
     * On a failed first page the adapter is cleared, so stale items disappear and the empty view
     * shows; a failure on a later page keeps what is already loaded.
     */
    @Override
    public void showError(String msg) {
        if (currentPage == 1) {
            mDynamicAdapter.clear();
        }
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIwebbingPresenter = new IwebbingPresenter(getActivity(), this);
        initRecyclerView();
        user_id = getArguments().getString("user_id");
        changes = getArguments().getString("changes");
        if (!TextUtils.isEmpty(changes)) {
            mstrChanges = "team";
        }

    }

    @Override
    protected void initViewsAndEvents() {
        if (!TextUtils.isEmpty(user_id)) {
            currentPage = 1;
            initeVents(currentPage);
        }

    }

    @Override
    protected void onDestoryFragment() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_dynamic_my;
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
     * Builds one list request for the given page. pageNo is sent as an int and pageSize as the
     * string "10", and the TreeMap keeps the parameter keys sorted by name.
     */
    private void initeVents(int current) {
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_dynamic_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("type", mstrChanges);
        map.put("pageNo", current);
        map.put("pageSize", "10");
        map.put("occupation_id", "");
        // With no user_id, the posts of the logged-in user, taken from the cached uid, are
        // requested.
        map.put("from_user_id", TextUtils.isEmpty(user_id) ? ResultInfoBean.getInstance().getCacheUid() : user_id);
        map.put("queryUserId", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.getDynamic_list(map);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        initeVents(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        initeVents(currentPage);
    }

    /**
     * The item last clicked. Share, comment, follow and delete callbacks read it, so it must be
     * set by onItemClick before any of them runs.
     */
    DynamciBean.ResultInfoBean.DynamicListBean dynamicListBean;

    @Override
    public void onItemClick(View view, Object data, int pos) {
        dynamicListBean = ((DynamciBean.ResultInfoBean.DynamicListBean) data);

        if (pos == -1) {
            // Exactly "false" sends a like; any other non-empty value cancels it; an empty or null
            // flag does nothing.
            if (!TextUtils.isEmpty(dynamicListBean.getHave_good_dynamic())) {
                if (dynamicListBean.getHave_good_dynamic().equals("false")) {
                    Giveup();
                } else {
                    GiveupCancel();
                }
            }

        }
        if (pos == -2) {
            Intent mIntent = new Intent(context, DynamicDetailsActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("dynamic_id", String.valueOf(dynamicListBean.getId()));
            // Passes type 1 to the detail screen along with the post id converted to a string.
            mBundle.putInt("type", 1);
            mIntent.putExtras(mBundle);
            context.startActivity(mIntent);
        }
        if (pos == -3) {
            // Resets type to 1 so the next comment goes to the post itself, even if an earlier
            // reply had set type to 2.
            type = 1;
            showComment();
        }
        if (pos == -4) {
            showShareComment();
        }
        if (pos == -5) {
            if (!TextUtils.isEmpty(dynamicListBean.getHave_follow_user())) {
                if (dynamicListBean.getHave_follow_user().equals("false")) {
                    follow_user();
                } else {
                    follow_user_cancel();
                }
            }
        }
        if (pos == -6) {
            showGameSelected();
        }
    }

    /**
     * Likes dynamicListBean as the logged-in user; the code 0 matches the getPull branch that
     * reports a successful like.
     */
    private void Giveup() {
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.add_good_dynamic(map, 0);
    }

    /**
     * Uses the same presenter method as Giveup, but with operation_type cancel_good_dynamic and
     * code 1, which getPull reports as a cancellation.
     */
    private void GiveupCancel() {
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "cancel_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.add_good_dynamic(map, 1);
    }

    @Override
    public void getDanamic(DynamicDetailsBean mDynamicDetailsBean) {

    }

    @Override
    public void getMyDanamic(MyDynamicBean mMyDynamicBean) {

    }

    @Override
    public void getDanamicDeatil(CommentDetailBean commentDetailBean) {

    }

    @Override
    public void getCommentListBean(CommentListBean commentListBean) {

    }

    @Override
    public void getCommentZanBean(CommentZanBean mCommentZanBean) {

    }

    @Override
    public void getCommentBean(CommentBean mCommentBean) {
        if (mCommentBean.getResult_info() != null) {
            Tt.showLong(getActivity(), "评论成功");
            currentPage = 1;
            initeVents(currentPage);
        }
    }

    /**
     * Page 1 replaces the list and later pages append. An empty page 1 clears the adapter; an
     * empty later page keeps what is loaded.
     */
    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {
        if (mDynamciBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mDynamciBean.getResult_info().getDynamic_list())) {

                // The total page count is passed to the base-class list setup on every non-empty
                // page, so an updated total from the server takes effect.
                initListView(mPullToRefreshListView, mDynamciBean.getResult_info().getDynamic_total_pages());
                if (currentPage == 1) {
                    mDynamicAdapter.refreshAdapter(mDynamciBean.getResult_info().getDynamic_list());
                } else {
                    mDynamicAdapter.appendData(mDynamciBean.getResult_info().getDynamic_list());
                }
            } else if (currentPage == 1) {
                mDynamicAdapter.clear();
            }

        }
    }

    @Override
    public void getIProductSussBean(IProductSussBean mWebbing) {

    }

    @Override
    public void getMealBean(MealBean mealBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getWebbing(IProductBean mWebbing) {

    }

    String to_user_id;
    String dynamic_id;
    /**
     * 1 means a comment on dynamicListBean, 2 means a reply to the comment picked in
     * onItemClick(Object, int, String). The value is not reset after sending, so it stays 2 until
     * the next -3 tap.
     */
    int type = 1;

    @Override
    public void onCallBackItemClick(String Content) {

        if (type == 2) {
            final TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "comment_dynamic");
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("dynamic_id", dynamic_id);
            map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("to_user_id", to_user_id);
            map.put("comment", Content);
            mIwebbingPresenter.comment_dynamic(map);
        } else {
            final TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "comment_dynamic");
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("dynamic_id", dynamicListBean.getId());
            map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
            map.put("to_user_id", dynamicListBean.getDynamic_user_id());
            map.put("comment", Content);
            mIwebbingPresenter.comment_dynamic(map);
        }

    }

    @Override
    public void onItemShareClick(int mcdI, String Content) {

    }

    @Override
    public void onItemShareRseult(String type) {
        if (type.equals("delete")) {
            showGameSelected();
        }
    }

    /**
     * Follows the owner of dynamicListBean; codes 2 here and 3 in follow_user_cancel match the
     * follow messages in getPull.
     */
    private void follow_user() {
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        mIwebbingPresenter.setfollow_user(map, 2);
    }

    private void follow_user_cancel() {
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "remove_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        mIwebbingPresenter.setfollow_user(map, 3);
    }


    @Override
    public void getPull(int pos) {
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
        currentPage = 1;
        initeVents(currentPage);

    }

    /**
     * Receives comments posted under the tag Message_CONENT_DY, but only while registered, between
     * init and onDestoryFragment. It shows the copy popup for that comment, created on first use
     * and reused.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "Message_CONENT_DY")
    void Dynamic(DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean mCommentListBean) {
        if (mCopyPopuwindow == null)
            mCopyPopuwindow = new CopyPopuwindow(getActivity(), this);
        mCopyPopuwindow.setDate(mCommentListBean);
        mCopyPopuwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onItemClick(String obj, int position) {
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "del_dynamic");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("dynamic_id", dynamicListBean.getId());
        mIwebbingPresenter.delete(map);
    }

    @Override
    public void onItemClick(Object obj, int position, String content) {

        DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean mCommentListBean = (DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean) obj;
        if (position == 1) {
            type = 2;
            to_user_id = mCommentListBean.getFrom_user_id();
            dynamic_id = mCommentListBean.getDynamic_id();
            showComment();
        } else if (position == 2) {
            final TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "del_comment");
            map.put("token", ResultInfoBean.getInstance().getCacheToken());
            map.put("openId", ResultInfoBean.getInstance().getOpenId());
            map.put("dynamic_id", mCommentListBean.getDynamic_id());
            map.put("comment_id", mCommentListBean.getId());
            mIwebbingPresenter.del_comment(map);

        }
    }
}
