/*
 * Shows a paged list of posts of type "hot" in a pull-to-refresh list and turns row actions (like,
 * follow, comment, share, delete, expand) into IwebbingPresenter requests. Each request is a
 * sorted TreeMap of parameters that carries the session token, openId and user id from the
 * ResultInfoBean singleton. Results come back through the WebbgingContract.IWebbgingView
 * callbacks, and most successful actions reload the list from page 1. The row last clicked is kept
 * in dynamicListBean, and the later popup callbacks read its id, so a row click must come before
 * them. The inherited currentPage decides whether a response replaces the rows or appends to them.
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
import com.dramerix.marry.views.popuWindow.DynamicPopupWindow;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Acts as the listener for the three popups, the adapter rows, CircleFragment and the presenter
 * view, so every callback runs on this one instance and shares its fields.
 */
public class RemFragment extends PullToRefreshBaseFragment implements MovideDelPopupWindow.CallBackCouponListener, CircleFragment.Circle
        , SharePopupWindow.CallBackShareListener, DynamicPopupWindow.CallBackListener, WebbgingContract.IWebbgingView,
        OnRecyclerViewItemClickListener {

    /**
     * Package-visible so RemFragment_ViewBinding can assign it directly; it is null again after
     * unbind.
     */
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;

    /**
     * Created once in initRecyclerView and then reused because of the null check there.
     */
    DynamicAdapter mDynamicAdapter;

    /**
     * Created in initViewsAndEvents; every request in this class goes through it, so it must exist
     * before initeVents runs.
     */
    IwebbingPresenter mIwebbingPresenter;

    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;
    /**
     * Popups are created lazily on first use and then reused, so their listener stays this
     * fragment.
     */
    MovideDelPopupWindow mMovideDelPopupWindow;
    SharePopupWindow mSharePopupWindow;
    DynamicPopupWindow dynamicPopupWindow;
    private String mStrType = "my";
    private int postion;
    private boolean is_open = false;
    /**
     * Row from the last onItemClick; like, follow, comment, share and delete all read their ids
     * from it, whichever row was tapped last.
     */
    DynamciBean.ResultInfoBean.DynamicListBean dynamicListBean;
    /**
     * Holds the pages loaded since the last page 1 response, since it is cleared when page 1
     * fills it. The expand toggle searches only these entries.
     */
    List<DynamciBean.ResultInfoBean.DynamicListBean> dynamicListBeans = new ArrayList<>();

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
    protected void init() {
        // Hands this instance to CircleFragment; any OnCircleReult call then reloads page 1.
        CircleFragment.SetCircleSquare(this);
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is attached before the presenter exists, so no response can arrive before
        // the list has an adapter.
        initRecyclerView();
        mIwebbingPresenter = new IwebbingPresenter(getActivity(), this);
        currentPage = 1;
    }

    @Override
    protected void pullDownToRefresh(final int currentPage) {
        // The response handler reads currentPage, not the page it asked for, so a newer request
        // that changes currentPage first also changes how an older response is applied.
        this.currentPage = currentPage;
        initeVents(currentPage);

    }

    @Override
    protected void pullUpToRefresh(final int currentPage) {
        this.currentPage = currentPage;
        initeVents(currentPage);
    }

    /**
     * Builds the list request for page current with a fixed page size of 10 and type "hot"; the
     * current user id goes into both from_user_id and queryUserId.
     */
    private void initeVents(int current) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_dynamic_list");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("type", "hot");
        map.put("pageNo", current);
        map.put("pageSize", "10");
        map.put("occupation_id", ResultInfoBean.getInstance().getOne_dir_id());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("queryUserId", ResultInfoBean.getInstance().getCacheUid());
        mIwebbingPresenter.getDynamic_list(map);
    }

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {
        // A missing result_info changes nothing. An empty list sets the empty view, and clears the
        // existing rows only for page 1.
        if (mDynamciBean.getResult_info() != null) {
            if (!CollectionUtil.isEmpty(mDynamciBean.getResult_info().getDynamic_list())) {
                // Passes the total page count to the base class so it can set up paging on the
                // list.
                initListView(mPullToRefreshListView, mDynamciBean.getResult_info()
                        .getDynamic_total_pages());
                // Example: page 1 with 10 rows then page 2 with 10 rows leaves 20 tracked entries;
                // a new page 1 response drops them to 10.
                if (currentPage == 1) {
                    dynamicListBeans.clear();
                }
                dynamicListBeans.addAll(mDynamciBean.getResult_info().getDynamic_list());
                if (currentPage == 1) {
                    mDynamicAdapter.refreshAdapter(mDynamciBean.getResult_info().getDynamic_list());
                } else {
                    mDynamicAdapter.appendData(mDynamciBean.getResult_info().getDynamic_list());
                }
            } else {
                if (currentPage == 1) {
                    dynamicListBeans.clear();
                    mDynamicAdapter.clear();
                }
                // Set even when a later page comes back empty, while the rows already shown stay.
                mPullToRefreshListView.setEmptyView(no_dataa);
            }
        }

    }

    @Override
    public void getPull(int pos) {
        // Codes 0 to 3 match the values passed by Giveup, GiveupCancel, follow_user and
        // follow_user_cancel. After any code, including one with no toast, the list is reloaded
        // from page 1.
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
        // Reload from page 1 so the changed like or follow state shows.
        currentPage = 1;
        initeVents(currentPage);
    }

    @Override
    public void getCommentBean(CommentBean commentBean) {
        if (commentBean.getResult_info() != null) {
            Tt.showLong(getActivity(), "评论成功");
            // Reload from page 1 so the new comment shows. There is no toast and no reload when
            // result_info is null.
            currentPage = 1;
            initeVents(currentPage);
        }
    }


    @Override
    public void getDanamic(DynamicDetailsBean dynamicDetailsBean) {

    }

    @Override
    public void getDanamicDeatil(CommentDetailBean commentDetailBean) {

    }

    @Override
    public void getMyDanamic(MyDynamicBean myDynamicBean) {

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

    @Override
    public void showError(String error) {
        // An error on page 1 empties the list.
        if (currentPage == 1) {
            mDynamicAdapter.clear();
        }
    }

    /**
     * The adapter is kept across view rebuilds, but it is attached to the new list and the empty
     * view each time.
     */
    private void initRecyclerView() {
        if (mDynamicAdapter == null) {
            mDynamicAdapter = new DynamicAdapter(getActivity(), 0);
        }
        mPullToRefreshListView.setAdapter(mDynamicAdapter);
        mPullToRefreshListView.setEmptyView(no_dataa);
        // Row taps arrive at onItemClick(View, Object, int) with an action code in pos.
        mDynamicAdapter.setOnItemClickListener(this);
    }

    /**
     * pos is an action code, not a row index: -1 like toggle, -2 details, -3 comment, -4 share, -5
     * follow toggle, -8 expand toggle; any other value only stores the row.
     */
    @Override
    public void onItemClick(View view, Object data, int pos) {
        dynamicListBean = (DynamciBean.ResultInfoBean.DynamicListBean) data;
        // A null or empty like flag does nothing; any value other than "false" counts as liked and
        // sends a cancel.
        if (pos == -1 && !TextUtils.isEmpty(dynamicListBean.getHave_good_dynamic())) {
            if (dynamicListBean.getHave_good_dynamic().equals("false")) {
                Giveup();
            } else {
                GiveupCancel();
            }
        }
        if (pos == -2) {
            // The details screen gets the post id as a string under "dynamic_id".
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
        if (pos == -5 && !TextUtils.isEmpty(dynamicListBean.getHave_follow_user())) {
            if (dynamicListBean.getHave_follow_user().equals("false")) {
                follow_user();
            } else {
                follow_user_cancel();
            }
        }
        // Flips Is_Open on every tracked entry whose id matches the tapped row, then redraws.
        // Example: tapped row has Is_Open 1, so each matching entry becomes 0. Nothing happens if
        // no pages are tracked.
        if (pos == -8 && !CollectionUtil.isEmpty(dynamicListBeans)) {
            if (dynamicListBean.getIs_Open() == 1) {//展开合并

                for (int i = 0; i < dynamicListBeans.size(); i++) {
                    if (dynamicListBeans.get(i).getId() == dynamicListBean.getId()) {
                        dynamicListBeans.get(i).setIs_Open(0);
                    }
                }
            } else {
                for (int i = 0; i < dynamicListBeans.size(); i++) {
                    if (dynamicListBeans.get(i).getId() == dynamicListBean.getId()) {
                        dynamicListBeans.get(i).setIs_Open(1);
                    }
                }
            }
            mDynamicAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Code 2 comes back to getPull, which shows the follow toast and reloads.
     */
    private void follow_user() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "add_follow");
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("from_user_id", ResultInfoBean.getInstance().getCacheUid());
        map.put("follow_user_id", dynamicListBean.getDynamic_user_id());
        mIwebbingPresenter.setfollow_user(map, 2);
    }

    /**
     * Code 3 comes back to getPull as the cancel-follow case.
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

    //点赞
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
     * Same request shape as Giveup but cancels the like; code 1 reaches getPull.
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

    //评论
    @Override
    public void onCallBackItemClick(String Content) {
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

    //分享
    @Override
    public void onItemShareClick(int mcdId, String Content) {
    }


    /**
     * Asks for confirmation; a confirm arrives at onItemClick(String, int), which sends the
     * delete.
     */
    private void showGameSelected() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(getActivity(), this);
        }
        mMovideDelPopupWindow.setDate("是否确认删除动态", 1);
        mMovideDelPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }


    @Override
    public void onItemShareRseult(String typeF) {
        // Only "delete" is handled; every other share result is ignored.
        if (typeF.equals("delete")) {
            showGameSelected();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, including on first display and on
        // return from the details screen.
        currentPage = 1;
        initeVents(currentPage);
    }

    //评论
    private void showComment() {
        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(getActivity(), this);
        }
        // toggleSoftInput switches the keyboard state before the comment popup opens at the
        // bottom.
        dynamicPopupWindow.setData();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        dynamicPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }


    private void showShareComment() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(getActivity(), this);
        }
        // The share popup gets the post author's id.
        mSharePopupWindow.setDate(1, "https://www.baidu.com", dynamicListBean.getDynamic_user_id(), 0);
        mSharePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void OnCircleReult(String type, int pos) {
        // Reloads page 1 whatever type and pos are.
        currentPage = 1;
        initeVents(currentPage);
    }

    /**
     * Delete confirmation: obj and position are unused, and the post id comes from
     * dynamicListBean.
     */
    @Override
    public void onItemClick(String obj, int position) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "del_dynamic");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        map.put("token", ResultInfoBean.getInstance().getCacheToken());
        map.put("dynamic_id", dynamicListBean.getId());
        mIwebbingPresenter.delete(map);

    }

}
