/*
 * Lists a user's packages and lets the viewer open or delete one. init registers for EventBus
 * messages, builds the presenter and requests the list for the user_id argument, and getMealBean
 * puts the reply into the adapter. A row click opens the detail popup with the current Is_Open
 * flag. A delete request first stores the product id and shows a confirmation window, and the
 * confirming call sends goods_delete_example. A successful delete comes back as getPull(4), which
 * reloads the list.
 */
package com.dramerix.marry.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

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
import com.dramerix.marry.contract.WebbgingContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IwebbingPresenter;
import com.dramerix.marry.ui.adapter.MovieMealAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.MovideDelPopupWindow;
import com.dramerix.marry.views.popuWindow.MysetmalPopupWindow;

import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的套餐页面
 */
public class MysetmalFragment extends PullToRefreshBaseFragment implements MovideDelPopupWindow.CallBackCouponListener, MysetmalPopupWindow.CallBackCouponListener, OnRecyclerViewItemClickListener, WebbgingContract.IWebbgingView {
    /**
     * Detail popup, built on first use and then reused.
     */
    MysetmalPopupWindow mysetmalPopupWindow;
    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;
    MovieMealAdapter movieMealAdapter;
    IwebbingPresenter mIwebbingPresenter;
    private String user_id;
    MovideDelPopupWindow mMovideDelPopupWindow;
    /**
     * Product id awaiting delete confirmation; it is never reset, so a later confirmation without
     * a new pick reuses it.
     */
    String product;
    /**
     * Set by the EventBus message tagged Message_CONENT_WORK; it becomes true only after a message
     * of 4.
     */
    private boolean Is_Open = false;

    private void showGameSelected() {
        if (mysetmalPopupWindow == null) {
            mysetmalPopupWindow = new MysetmalPopupWindow(getActivity(), this);
        }
        // Passes the last clicked row, the user id and the current Is_Open; the second argument is
        // always null here.
        mysetmalPopupWindow.setDate(bean, null, user_id, Is_Open);
        mysetmalPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void initRecyclerViewImaage() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter is created once and receives Is_Open only then; later flag changes reach the
        // popup but not the adapter.
        if (movieMealAdapter == null) {
            movieMealAdapter = new MovieMealAdapter(context, Is_Open);
        }
        // The layout manager and adapter are reattached on every non-empty reply, keeping the same
        // adapter instance.
        mrecycleview.setLayoutManager(mLayoutManager);
        mrecycleview.setAdapter(movieMealAdapter);
        movieMealAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showError(String error) {
        hideDialog();
    }

    @Override
    protected void init() {
        // Registered here and released in onDestoryFragment; the two must stay paired, or the bus
        // keeps a reference to a finished fragment.
        EventBus.getDefault().register(this);
        mIwebbingPresenter = new IwebbingPresenter(getActivity(), this);
        user_id = getArguments().getString("user_id");
        initeVents();
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Message_CONENT_WORK")
    void Mysetem(String mtype) {
        // An empty or null message leaves the flag as it was.
        if (!TextUtils.isEmpty(mtype)) {
            if (mtype.equals("4")) {
                Is_Open = true;
            } else {
                Is_Open = false;
            }
        }
    }


    @Override
    protected void onDestoryFragment() {
        EventBus.getDefault().unregister(this);
    }

    private void initeVents() {
        // Requests the package list, whose reply goes to getMealBean; this is the only loader,
        // since both refresh gestures do nothing.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "app_get_packageOrHall_list");
        map.put("user_id", user_id);
        mIwebbingPresenter.getMeal(map);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_setmal;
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

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    MealBean.ProListBean bean;

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The click data must be a ProListBean, or the cast throws; the row is kept for
        // showGameSelected.
        bean = (MealBean.ProListBean) data;
        showGameSelected();
    }

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {

    }

    @Override
    public void getPull(int pos) {
        // Only pos 4 (DeleteProduct's answer) is handled: the delete succeeded, so the list is reloaded.
        if (pos == 4) {
            Tt.showShort(getActivity(), "删除成功");
            initeVents();
        }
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

    }

    @Override
    public void getMealBean(MealBean mealBean) {
        if (mealBean != null) {
            // An empty reply clears the rows in the adapter; a null list keeps them and only redraws them.
            if (!CollectionUtil.isEmpty(mealBean.getResult_info())) {
                initRecyclerViewImaage();
                movieMealAdapter.setResouce(mealBean.getResult_info());
                movieMealAdapter.notifyDataSetChanged();
            } else if (movieMealAdapter != null) {
                if (mealBean.getResult_info() != null) {
                    movieMealAdapter.setResouce(mealBean.getResult_info());
                }
                movieMealAdapter.notifyDataSetChanged();
            }
        } else if (movieMealAdapter != null) {
            movieMealAdapter.notifyDataSetChanged();
        }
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
    public void onItemClick(String productId, int type, int mtype) {
        // Only the product id is kept; type and mtype are not read.
        product = productId;
        showFragment();
    }

    private void showFragment() {
        if (mMovideDelPopupWindow == null) {
            mMovideDelPopupWindow = new MovideDelPopupWindow(getActivity(), this);
        }
        // The window is reused and refilled with the delete prompt on each open.
        mMovideDelPopupWindow.setDate("是否确定删除该套餐？", 13);
        mMovideDelPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onItemClick(String obj, int position) {
        // Nothing is sent until the three-argument onItemClick has stored a product id; obj and
        // position are not read.
        if (product != null) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("operation_type", "goods_delete_example");
            map.put("product_id", product);
            mIwebbingPresenter.DeleteProduct(map);
        }
    }
}
