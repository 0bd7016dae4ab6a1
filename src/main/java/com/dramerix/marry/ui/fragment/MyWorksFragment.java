/*
 * Shows one user's products as a tappable two-column grid. init creates the request presenter,
 * reads user_id from the fragment arguments and sets up the grid; initViewsAndEvents then asks the
 * presenter for the list if a user_id is present. The result comes back through getWebbing, which
 * fills the adapter, and getPull reloads the list after a deletion. Tapping an item opens
 * VideoPlayActivity on that item's URL, while most other WebbgingContract callbacks are left
 * empty.
 */
package com.dramerix.marry.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dramerix.marry.ui.activity.movie.VideoPlayActivity;
import com.dramerix.marry.ui.adapter.MovieProductAdapter;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;
import com.dramerix.marry.views.popuWindow.MysetmalPopupWindow;

import java.util.TreeMap;

public class MyWorksFragment extends PullToRefreshBaseFragment implements MysetmalPopupWindow.CallBackCouponListener, WebbgingContract.IWebbgingView, OnRecyclerViewItemClickListener {
    @BindView(R.id.recycleview)
    RecyclerView mrecycleview;
    MysetmalPopupWindow mysetmalPopupWindow;//设置套餐
    IwebbingPresenter mIwebbingPresenter;
    MovieProductAdapter mMovieProductAdapter;
    /**
     * Holds the item from the most recent grid tap and is overwritten on every tap.
     */
    IProductBean.ProductListByMapBean productListByMapBean;
    private String user_id;

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {

    }

    /**
     * Sets up a two-column grid. The adapter is created once and reused, so calling this again
     * rebinds the same adapter and its data rather than dropping them.
     */
    public void initRecyclerViewImaage() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {

                return true;
            }
        };
        if (mMovieProductAdapter == null) {
            mMovieProductAdapter = new MovieProductAdapter(context);
        }
        mrecycleview.setLayoutManager(gridLayoutManager);
        mrecycleview.setAdapter(mMovieProductAdapter);
        // The fragment receives the adapter's item clicks through onItemClick(View, Object, int).
        mMovieProductAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showError(String tip) {
        Tt.showShort(getActivity(), tip);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    public void getPull(int pos) {
        // Only pos 3 is acted on. It shows the deletion-success toast and requests the list again
        // so the grid is refreshed; any other value is ignored.
        if (pos == 3) {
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

    }

    @Override
    public void getWebbing(IProductBean mIProductBean) {
        // A null result_info leaves the current grid unchanged. Otherwise the adapter's whole list
        // is replaced and redrawn.
        if (mIProductBean.getResult_info() != null) {
            mMovieProductAdapter.setResouce(mIProductBean.getResult_info());
            mMovieProductAdapter.notifyDataSetChanged();
        }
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
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_dynamic_myworks;
    }

    @Override
    protected IBasePresenter presenter() {
        // No presenter is returned here; requests go through mIwebbingPresenter, which is created
        // in init.
        return null;
    }

    @Override
    protected void init() {
        // init has to run before initeVents, which uses both this presenter and user_id.
        mIwebbingPresenter = new IwebbingPresenter(getActivity(), this);
        // getArguments() must be non-null, so the fragment has to be created with a Bundle. A
        // missing "user_id" key yields null, and the list is then never requested.
        user_id = getArguments().getString("user_id");
        initRecyclerViewImaage();
    }

    private void initeVents() {
        // Parameters for the list request: operation_type names the request and user_id is sent
        // with it.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("operation_type", "app_get_videoAndCase_list");
        treeMap.put("user_id", user_id);
        mIwebbingPresenter.getProductWeb(treeMap);
    }

    @Override
    protected void initViewsAndEvents() {
        // A null or empty user_id skips the request, and the grid stays empty.
        if (!TextUtils.isEmpty(user_id)) {
            initeVents();
        }


    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onItemClick(String position, int type, int typek) {

    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The cast assumes the adapter passes an IProductBean.ProductListByMapBean as data; any
        // other type throws ClassCastException.
        productListByMapBean            = (IProductBean.ProductListByMapBean) data;
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // The item's jump_url is passed to VideoPlayActivity as the "path" extra.
        intent.putExtra("path",productListByMapBean.getJump_url());
        startActivity(intent);
    }
}
