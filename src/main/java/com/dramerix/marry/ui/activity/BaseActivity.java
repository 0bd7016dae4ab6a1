/*
 * Gives every screen one shared lifecycle. onCreate stores the context, registers the activity
 * with BaseAppManager and builds a single loading dialog. onPostCreate runs after the subclass has
 * set its content view; it builds the page-state controller when getLoadingTargetView returns a
 * view, then calls the subclass hooks. The IBaseView methods go to three mechanisms: the dialog,
 * the LoadingViewHelper overlay and the page-state controller. onDestroy runs subclass cleanup,
 * destroys the presenter, dismisses the dialog and unregisters the activity.
 */
package com.dramerix.marry.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.customview.BaseAppManager;
import com.dramerix.marry.ui.customview.IBaseView;
import com.dramerix.marry.ui.customview.LoadingDialog;
import com.dramerix.marry.ui.customview.LoadingViewHelper;
import com.dramerix.marry.ui.customview.VaryViewHelperController;

/**
 * Base for activities with an optional presenter, a loading dialog and a page-state controller.
 * The subclass onCreate sets the content view and binds its views; the hooks run once after it,
 * in onPostCreate: setPresenter(presenter()), init(), initViewsAndEvents().
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Set to this in onCreate and null before that, so subclasses should read it only from
     * onCreate onward.
     */
    protected Context context = null;
    private P presenter;
    private Dialog mProgressDialog;
    /**
     * Stays null when getLoadingTargetView returns null; showPageLoading and hidePageLoading then
     * do nothing.
     */
    private VaryViewHelperController mVaryViewHelperController = null;
    TextView toolbarTitle;
    TextView toolbarSubtitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        BaseAppManager.getInstance().addActivity(this);
        mProgressDialog = LoadingDialog.createLoadingDialog(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // getLoadingTargetView is read here and not in onCreate because the subclass calls
        // super.onCreate before its own setContentView, so its views exist only by now.
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new VaryViewHelperController(this, getLoadingTargetView());
        }
        // The presenter is stored before init, so init and initViewsAndEvents can already use
        // getPresenter.
        setPresenter(presenter());
        init();
        initViewsAndEvents();
    }

    /**
     * Same as BaseViewFragment.initToolBar with the title first. toolbar_subtitle is the right-hand
     * button; passing this as the listener makes it call click(). A null toolbar does nothing.
     */
    protected void initToolBar(Toolbar toolbar, String title, boolean navicatior, String rightBtn, final RightButtonClickListen rightButtonClickListen) {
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
            // The toolbar must become the action bar before getSupportActionBar returns it. The
            // framework title is hidden so that only toolbar_title shows text.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (navicatior) {
                toolbar.setNavigationIcon(R.mipmap.reply);
            } else {
                toolbar.setNavigationIcon(null);
            }
            // A tap on the navigation icon runs the normal back handling.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public interface RightButtonClickListen {
        void click();
    }

    public void setPresenter(P p) {
        presenter = p;
    }

    public P getPresenter() {
        return presenter;
    }

    public void showDialog() {
        // Hiding first makes the following isShowing check pass, so each showDialog call ends with
        // the dialog shown once it exists.
        hideDialog();
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // hide, not dismiss, keeps the one dialog for reuse; it is dismissed only in
            // onDestroy.
            mProgressDialog.hide();
        }
    }

    /**
     * showProgress and hideProgress do nothing in this base; the dialog and the loading views
     * cover progress.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadingView(String msg) {
        // A static helper driven by the activity context, unlike the page controller, which
        // belongs to this activity.
        LoadingViewHelper.showLoading(context, msg);
    }

    @Override
    public void hideLoadingView() {
        LoadingViewHelper.hideLoading();
    }

    @Override
    public void showPageLoading(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg);
        }
    }

    @Override
    public void hidePageLoading() {
        if (mVaryViewHelperController != null) {
            // Ends the page loading state set by showPageLoading.
            mVaryViewHelperController.restore();
        }
    }

    /**
     * Shows nothing; screens that report errors override it.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Called once from onPostCreate. It may return null for screens without a presenter, and
     * onDestroy checks for that.
     */
    public abstract P presenter();

    public abstract void init();

    public abstract void initViewsAndEvents();

    public abstract void onDestoryActivity();

    /**
     * Return the view the page-state controller should cover, or null for none; it is read once in
     * onPostCreate.
     */
    protected abstract View getLoadingTargetView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subclass cleanup runs before the presenter is destroyed, so it can still reach the
        // presenter.
        onDestoryActivity();
        if (presenter != null) {
            presenter.destroy();
        }
        if (mProgressDialog != null) {
            // Dismissing here keeps the dialog from outliving the window it was created for.
            mProgressDialog.dismiss();
        }
        // The last step, pairing the addActivity call in onCreate.
        BaseAppManager.getInstance().removeActivity(this);
    }
}
