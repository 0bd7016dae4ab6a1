/*
 * Shows a bundled HTML page in a WebView, chosen by the "type" intent extra. "1" loads the
 * registration agreement page and "2" loads the points rules page, each with its own toolbar
 * title. After that, JavaScript is enabled, the activity is exposed to page scripts, caching is
 * turned off and zoom controls are turned on. The WebView field is cleared when the activity is
 * destroyed.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;

public class ProtrolActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays null when the intent has no "type" extra.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protrol);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void init() {
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }

        // For a missing value or any value other than "1" or "2", no title is set and no page is
        // loaded, but the WebView settings below are still applied.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                initToolBar(toolbar, "注册协议", true, "", null);
                webView.loadUrl("file:///android_asset/register.html");
            } else if (type.equals("2")) {
                initToolBar(toolbar, "积分规则", true, "", null);
                webView.loadUrl("file:///android_asset/scoud.html");
            }
        }
        // Page scripts can reach this activity under the global name "android".
        webView.addJavascriptInterface(this, "android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the WebView fetch content from its source instead of from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //启用内置缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only after super.onDestroy has run.
        webView = null;
    }
}
