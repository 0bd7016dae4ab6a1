/*
 * Shows the newest feed posts in a pull-to-refresh list, fetched ten at a time through
 * IwebbingPresenter, and handles what the user does on each row. Row taps reach onItemClick with a
 * negative code that picks like or unlike, open details, comment, share, follow or unfollow, or
 * expand the full text. Each action builds a sorted TreeMap of parameters from the ResultInfoBean
 * session singleton and sends it through the presenter. The presenter answers through getPull or
 * getCommentBean, which show a toast and reload page 1. Comment, share and delete requests all
 * read the row stored by the last onItemClick, so a row must be tapped before them.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Context;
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

/**
 * 文件描述：最新
 **/

public class NewFragment extends PullToRefreshBaseFragment implements MovideDelPopupWindow.CallBackCouponListener,
        CircleFragment.NewDy, SharePopupWindow.CallBackShareListener, DynamicPopupWindow.CallBackListener,
        WebbgingContract.IWebbgingView, OnRecyclerViewItemClickListener {

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    /**
     * The row passed to the last onItemClick; later popup callbacks take the post id and author id
     * for their requests from it.
     */
    DynamciBean.ResultInfoBean.DynamicListBean dynamicListBean;
    DynamicAdapter mDynamicAdapter;
    SharePopupWindow mSharePopupWindow;
    DynamicPopupWindow dynamicPopupWindow;
    MovideDelPopupWindow mMovideDelPopupWindow;
    private String mStrType = "my";
    private boolean is_open = false;
    IwebbingPresenter mIwebbingPresenter;
    /**
     * Holds only the rows of the most recent response, because getDynamic_list clears it each
     * time; the full-text toggle searches this list.
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean> dynamicListBeans = new ArrayList<>();
    private int postion;

    @Override
    public void showError(String error) {
        // An error on page 1 empties the list, which stays empty until the next successful load.
        if (currentPage == 1) {
            mDynamicAdapter.clear();
        }
    }

    @Override
    protected void init() {
        // Registers this fragment with CircleFragment as its NewDy callback, through which
        // OnNewReult asks for a reload.
        CircleFragment.SetNewSquare(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initRecyclerView();
        // The presenter is created here, so a load can only be requested after this line has run.
        mIwebbingPresenter = new IwebbingPresenter(getActivity(), this);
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
        // Stores the page number from the base class so that getDynamic_list can later tell a
        // first-page reload from a further page.
        this.currentPage = currentPage;
        initeVents(currentPage);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        initeVents(currentPage);
    }

    /**
     * 获取最新动态列表
     */
    private void initeVents(int current) {
        // A TreeMap keeps the keys in sorted order, so the parameters are always sent in the same
        // order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_dynamic_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("type", "new");
        map.put("pageNo", current);
        // The page size is sent as the string "10", while pageNo goes as the int it was passed.
        map.put("pageSize", "10");
        map.put("occupation_id", ResultInfoBean.getInstance().getOne_dir_id());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        // from_user_id and queryUserId both carry the current user's id.
        map.put("queryUserId", ResultInfoBean.getInstance().getCacheUid());//查询人的ID
        Log.e("==", new Gson().toJson(map));
        mIwebbingPresenter.getDynamic_list(map);
    }

    @Override
    public void getMyDanamic(MyDynamicBean myDynamicBean) {

    }

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {
        // A response with no result_info is ignored, so the list keeps what it showed before.
        if (mDynamciBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mDynamciBean.getResult_info().getDynamic_list())) {
                // The total page count goes to the base class's initListView before the rows are
                // added.
                initListView(mPullToRefreshListView, mDynamciBean.getResult_info().getDynamic_total_pages());
                dynamicListBeans.clear();
                dynamicListBeans.addAll(mDynamciBean.getResult_info().getDynamic_list());
                // Example: page 1 with 10 posts replaces all rows through refreshAdapter; page 3
                // with 10 posts adds them after the rows already shown through appendData.
                if (currentPage == 1) {
                    mDynamicAdapter.refreshAdapter(dynamicListBeans);
                } else {
                    mDynamicAdapter.appendData(dynamicListBeans);
                }
            } else {
                // An empty or null list sets the empty view, and clears the adapter contents only
                // for page 1.
                if (currentPage == 1) {
                    mDynamicAdapter.clear();
                }
                // The empty view is set whether the response was for page 1 or a later page.
                mPullToRefreshListView.setEmptyView(no_dataa);
            }

        }
    }

    @Override
    public void getIProductSussBean(IProductSussBean mIProductSussBean) {

    }

    @Override
    public void getWebbing(IProductBean mIProductBean) {

    }

    @Override
    public void getCommentBean(CommentBean commentBean) {
        if (commentBean.getResult_info() != null) {
            Tt.showLong(getActivity(), "评论成功");
            // Reloads from page 1, so getDynamic_list replaces the list.
            currentPage = 1;
            initeVents(currentPage);
        }
    }

    @Override
    public void getMealBean(MealBean mealBean) {

    }

    @Override
    public void getDanamic(DynamicDetailsBean dynamicDetailsBean) {

    }


    @Override
    public void getDanamicDeatil(CommentDetailBean commentDetailBean) {

    }

    @Override
    public void getPull(int pos) {
        // The code is the one the request was sent with: 0 like, 1 unlike, 2 follow and 3
        // unfollow, as passed by the request builders below; 4 shows the delete toast.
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
        // Reloads from page 1 whatever the code was, even when no toast matched.
        currentPage = 1;
        initeVents(currentPage);
    }

    @Override
    public void getCommentListBean(CommentListBean commentListBean) {

    }

    @Override
    public void getCommentZanBean(CommentZanBean commentZanBean) {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The data object is cast to a feed row with no type check, so only the adapter's row
        // objects may be passed here.
        dynamicListBean = (DynamciBean.ResultInfoBean.DynamicListBean) data;
        // The value "false" sends a like, and any other non-empty value sends an unlike; a null or
        // empty value does nothing.
        if (pos == -1 && !TextUtils.isEmpty(dynamicListBean.getHave_good_dynamic())) {
            if (dynamicListBean.getHave_good_dynamic().equals("false")) {
                Giveup();
            } else {
                GiveupCancel();
            }
        }
        // Opens the detail screen, passing the post id as a string under the key dynamic_id.
        if (pos == -2) {
            Intent intent = new Intent(context, DynamicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("dynamic_id", String.valueOf(dynamicListBean.getId()));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        if (pos == -3) {
            showComment();
        }

        if (pos == -4) {
            showShareComment();
        }

        // Follows the author when the value is "false" and unfollows for any other non-empty
        // value; a null or empty value does nothing.
        if (pos == -5 && !TextUtils.isEmpty(dynamicListBean.getHave_follow_user())) {
            if (dynamicListBean.getHave_follow_user().equals("false")) {
                follow_user();
            } else {
                follow_user_cancel();
            }
        }
//全文
        if (pos == -8 && !CollectionUtil.isEmpty(dynamicListBeans)) {
            // Flips the expanded flag: 1 becomes 0, and 0 or any other value becomes 1. It is set
            // on each entry in dynamicListBeans with the same id and on the tapped row itself, and
            // this only runs when dynamicListBeans is not empty.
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
            // Redraws every row so that the changed expanded flag shows.
            mDynamicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关注
     */
    private void follow_user() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        // The 2 passed here comes back to getPull, which shows the follow toast and reloads.
        mIwebbingPresenter.setfollow_user(map, 2);
    }

    /**
     * 取消关注
     */
    private void follow_user_cancel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "remove_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        // The 3 passed here comes back to getPull as the unfollow result.
        mIwebbingPresenter.setfollow_user(map, 3);
    }

    /**
     * 点赞
     */
    private void Giveup() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        // The 0 passed here comes back to getPull as the like result.
        mIwebbingPresenter.add_good_dynamic(map, 0);
    }

    private void GiveupCancel() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "cancel_good_dynamic");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("dynamic_id", dynamicListBean.getId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        // Sends the same kind of request as Giveup but with cancel_good_dynamic and result code 1.
        mIwebbingPresenter.add_good_dynamic(map, 1);
    }

    /**
     * 动态评论
     */
    @Override
    public void onCallBackItemClick(String Content) {
        // Receives the text typed in the comment popup and posts it to the stored row, with the
        // row's author as to_user_id; a successful answer reaches getCommentBean.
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

    /**
     * 删除
     */

    private void showGameSelected() {
        // The confirmation popup is created once and reused; each showing resets its text and mode
        // before displaying it in the centre.
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(getActivity(), this);
        }
        mMovideDelPopupWindow.setDate("是否确认删除动态", 1);
        mMovideDelPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 分享
     */
    @Override
    public void onItemShareClick(int mcdId, String Content) {

    }

    /**
     * 分享删除结果
     */
    @Override
    public void onItemShareRseult(String type) {

        // Only the "delete" result from the share popup leads to the delete confirmation; other
        // values do nothing.
        if (type.equals("delete")) {
            showGameSelected();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads from page 1, so rows appended from later pages are
        // replaced.
        currentPage = 1;
        initeVents(currentPage);
    }

    private void showComment() {
        // The comment popup is created once and reused; setData runs before each showing.
        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(getActivity(), this);
        }
        dynamicPopupWindow.setData();
        // Toggles the soft keyboard before the comment popup opens at the bottom of the window.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        dynamicPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    private void showShareComment() {
        // The share popup is created once and reused; each showing passes the stored row's author
        // id.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(getActivity(), this);
        }
        mSharePopupWindow.setDate(1, "https://www.baidu.com", dynamicListBean.getDynamic_user_id(), 0);
        mSharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }


    /**
     * 初始化列表显示
     */

    private void initRecyclerView() {
        // The adapter is made only once, so views built again later reuse the same adapter and its
        // rows.
        if (mDynamicAdapter == null) {
            mDynamicAdapter = new DynamicAdapter(getActivity(), 0);
        }
        mPullToRefreshListView.setAdapter(mDynamicAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        mDynamicAdapter.setOnItemClickListener(this);
    }

    /**
     * 回到第一页重新加载
     */
    @Override
    public void OnNewReult(String type, int pos) {
        // The type and pos arguments are ignored; every call reloads page 1.
        currentPage = 1;
        initeVents(currentPage);
    }

    @Override
    public void onItemClick(String obj, int position) {
        // Runs when the delete confirmation is accepted; the obj and position arguments are
        // ignored, and the post deleted is the one in dynamicListBean.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "del_dynamic");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("dynamic_id", dynamicListBean.getId());
        mIwebbingPresenter.delete(map);
    }
}
