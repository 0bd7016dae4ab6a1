/*
 * Base for fragments that inflate a subclass-chosen layout, bind views with ButterKnife and hold a
 * presenter plus loading helpers. After the view exists, onViewCreated builds the loading dialog,
 * binds views, builds the page-loading controller only when a target view is given, then calls
 * presenter(), init() and initViewsAndEvents() in that order, so both hooks can use bound views
 * and the presenter. onDestroyView runs the subclass cleanup hook before destroying the presenter,
 * unbinding views and dismissing the dialog.
 */
package com.dramerix.marry.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.IBaseView;
import com.dramerix.marry.ui.customview.LoadingDialog;
import com.dramerix.marry.ui.customview.LoadingViewHelper;
import com.dramerix.marry.ui.customview.VaryViewHelperController;

public abstract class BaseViewFragment<T extends IBasePresenter> extends Fragment implements IBaseView {
    /**
     * Created in onViewCreated and dismissed in onDestroyView; showDialog and hideDialog toggle it
     * in between.
     */
    private Dialog mProgressDialog;
    protected Context context = null;
    private T presenter;
    /**
     * Stays null when getLoadingTargetView returns null, which makes showPageLoading and
     * hidePageLoading do nothing.
     */
    private VaryViewHelperController mVaryViewHelperController = null;
    private Unbinder unbinder;
    TextView toolbarTitle;
    TextView toolbarSubtitle;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A layout ID of 0 falls back to the base Fragment, which gives no view, so onViewCreated
        // and its hooks never run. The layout is inflated without a parent view.
        return (getContentViewLayoutID() != 0 ?
                inflater.inflate(getContentViewLayoutID(), null) :
                super.onCreateView(inflater, container, savedInstanceState));
    }

    protected abstract int getContentViewLayoutID();

    /**
     * Expects the toolbar layout to hold toolbar_title and toolbar_subtitle views and the host
     * activity to be an AppCompatActivity, since both are cast unchecked. The subtitle serves as a
     * right-side text button showing rightBtn, wired to the listener only when it is not null. A
     * null toolbar makes the call do nothing.
     */
    protected void initToolBar(Toolbar toolbar, boolean navicatior, String title, String rightBtn, final RightButtonClickListen rightButtonClickListen) {
        if (toolbar != null) {
            toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbarSubtitle = (TextView) toolbar.findViewById(R.id.toolbar_subtitle);
            toolbarTitle.setText(title);
            toolbarSubtitle.setText(rightBtn);
            if (rightButtonClickListen != null) {
                toolbarSubtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightButtonClickListen.click();
                    }
                });
            }
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Only the icon depends on navicatior; the back-press click listener below is set
            // either way.
            if (navicatior) {
                toolbar.setNavigationIcon(R.mipmap.reply);
            } else {
                toolbar.setNavigationIcon(null);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    public interface RightButtonClickListen {
        void click();
    }

    public BaseViewFragment() {
    }


    public void setPresenter(T t) {
        presenter = t;
    }

    public T getPresenter() {
        return presenter;
    }


    @Override
    public void showLoadingView(String msg) {
        LoadingViewHelper.showLoading(context, msg);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void hideLoadingView() {
        LoadingViewHelper.hideLoading();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the hooks run so subclasses can call showDialog from init.
        mProgressDialog = LoadingDialog.createLoadingDialog(getActivity());
        unbinder = ButterKnife.bind(this, view);
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new VaryViewHelperController(context, getLoadingTargetView());
        }
        // Stored before init so getPresenter works in both hooks; a subclass returning null leaves
        // it null, and onDestroyView then skips destroy.
        setPresenter(presenter());
        init();
        initViewsAndEvents();
    }


    public void showDialog() {
        // Hiding first means a dialog that is already showing is hidden and shown again.
        hideDialog();
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.hide();
        }
    }

    protected abstract void init();

    protected abstract T presenter();

    protected abstract View getLoadingTargetView();

    protected abstract void initViewsAndEvents();

    protected abstract void onDestoryFragment();

    @Override
    public void hidePageLoading() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void showPageLoading(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subclass hook runs first, while the presenter and bound views are still set.
        onDestoryFragment();
        if (presenter != null) {
            getPresenter().destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        mProgressDialog.dismiss();
    }

}
