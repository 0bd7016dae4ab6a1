/*
 * Opens a page given in the "InUrl" extra inside an X5WebView, with the toolbar title taken from
 * the "hotelName" extra. Back navigation, from both the toolbar icon and the hardware back key,
 * first steps through the WebView's history and leaves the screen only when none is left. The
 * share icon opens a share popup built from the title and URL. A script bridge object is
 * registered under the name "Android".
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.views.WebViewJavaScriptFunction;
import com.dramerix.marry.views.X5WebView;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 行业活动 腾讯X5内核
 */
public class IndustryWebActivity extends BaseActivity implements SharePopupWindow.CallBackShareListener {

    String hotelName;
    String desc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Page view; both back paths query its history.
     */
    @BindView(R.id.full_web_webview)
    X5WebView webView;
    @BindView(R.id.progressBar1)
    ProgressBar mPageLoadingProgressBar;
    SharePopupWindow mSharePopupWindow;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Copy of InUrl when InUrl is non-empty; used both for loading and for sharing.
     */
    private String mUrl;
    String title;
    String InUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_con);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
    }


    /**
     * Gives the bar a 0–100 range and applies the color_progressbar drawable.
     */
    private void initProgressBar() {
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void init() {
        toolbar.setNavigationIcon(R.mipmap.right_back);  //设置返回键
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Steps back through the page history and closes the screen only when no history is left,
        // the same rule onKeyDown uses.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        // title mirrors hotelName, so the share popup uses the same name as the toolbar.
        if (getIntent() != null) {
            InUrl = getIntent().getStringExtra("InUrl");
            hotelName = getIntent().getStringExtra("hotelName");
            title = hotelName;
        }
        if (!TextUtils.isEmpty(hotelName)) {
            toolbar_title.setText(hotelName);
        }
        if (!TextUtils.isEmpty(InUrl)) {
            mUrl = InUrl;
        }
        initProgressBar();
        webView.loadUrl(mUrl);
        // Returning false lets the WebView load each link itself instead of passing it to another
        // app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });


        // Exposes this object to page scripts as "Android"; all of its listed methods have empty
        // bodies.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @Override
            public void onJsFunctionCalled(String tag) {

            }

            @JavascriptInterface
            public void onX5ButtonClicked() {
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {
            }

            @JavascriptInterface
            public void onPageVideoClicked() {
            }

        }, "Android");

    }

    @Override
    public void onDestoryActivity() {

    }


    /**
     * The WebView is destroyed before the base class teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only the share icon is wired to this handler.
     */
    @OnClick({R.id.image_share})
    void ImageShare(View view) {
        switch (view.getId()) {
            case R.id.image_share:
                showShareComment();
                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The popup is created once and reused; each show refreshes it with title, desc and mUrl.
     */
    private void showShareComment() {

        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(this, this);
        }
        mSharePopupWindow.setUpdate(title, desc, 1, mUrl);
        mSharePopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onItemShareClick(int mcdId, String Content) {

    }

    @Override
    public void onItemShareRseult(String typeF) {

    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history; otherwise handling falls
        // through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
