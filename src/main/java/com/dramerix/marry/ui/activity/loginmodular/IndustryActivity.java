/*
 * Shows an industry news article in a WebView. The article arrives in the intent either as an info
 * item under "url" or as a banner under "banner". If both are present, the banner wins because it
 * is read second. The page URL is the item's html with the cached token and openId appended as
 * query parameters, and the same title, type and URL feed the share popup. The comment popup hands
 * its text back through onCallBackItemClick, which posts it with a presenter this class creates
 * itself, because presenter() returns null.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.CommentBean;
import com.dramerix.marry.bean.CommentDetailBean;
import com.dramerix.marry.bean.CommentListBean;
import com.dramerix.marry.bean.CommentZanBean;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.bean.DynamicDetailsBean;
import com.dramerix.marry.bean.HotelFoundBean;
import com.dramerix.marry.bean.IProductBean;
import com.dramerix.marry.bean.IProductSussBean;
import com.dramerix.marry.bean.MealBean;
import com.dramerix.marry.bean.MyDynamicBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.WebbgingContract;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.presenter.IwebbingPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.views.popuWindow.DynamicPopupWindow;
import com.dramerix.marry.views.popuWindow.SharePopupWindow;

import java.util.TreeMap;

/**
 * 资讯列表跳转
 */
public class IndustryActivity extends BaseActivity implements SharePopupWindow.CallBackShareListener, WebbgingContract.IWebbgingView, TextWatcher, DynamicPopupWindow.CallBackListener {
    String hotelName;
    /**
     * Share description, taken from the chosen item's type.
     */
    String desc;
    /**
     * Created in init instead of through presenter(); in this class it is used only to post
     * comments.
     */
    IwebbingPresenter mIwebbingPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_share)
    ImageView image_share;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.liea_bottom)
    LinearLayout liea_bottom;
    /**
     * Bound to edt_content; tapping it opens the comment popup, and btn_ok reads its text.
     */
    @BindView(R.id.edt_content)
    TextView content_pop_et;
    SharePopupWindow mSharePopupWindow;
    /**
     * Page URL built in init and getPull; the share popup receives the same value.
     */
    private String mUrl;
    DynamicPopupWindow dynamicPopupWindow;
    String title;
    /**
     * onDestoryActivity removes all of its callbacks and messages.
     */
    Handler mHandler = new Handler();
    /**
     * Read from the "url" extra; it is null when that extra is absent.
     */
    HotelFoundBean.ResultInfoBean.GroupBean.InfosBean mInfoBean;
    String InUrl;
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Read from the "banner" extra; when set, it takes precedence over mInfoBean for the title,
     * URL and comment info_id.
     */
    HotelFoundBean.ResultInfoBean.GroupBean.BannersBean mBannerBean;
    /**
     * The latest trimmed text seen by afterTextChanged, or null when the text is empty.
     */
    String mContent;

    /**
     * The popup is created once and reused, with setData called before every show; toggleSoftInput
     * flips the keyboard, showing it if hidden and hiding it if shown.
     */
    private void showComment() {
        if (dynamicPopupWindow == null) {
            dynamicPopupWindow = new DynamicPopupWindow(this, this);
        }
        dynamicPopupWindow.setData();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        dynamicPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void init() {
        mIwebbingPresenter = new IwebbingPresenter(this, this);
        toolbar_title.setText("婚礼资讯");
        toolbar.setNavigationIcon(R.mipmap.right_back);  //设置返回键
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both extras are read; a missing one yields null.
        if (getIntent() != null) {
            mInfoBean = (HotelFoundBean.ResultInfoBean.GroupBean.InfosBean) getIntent().getSerializableExtra("url");
            mBannerBean = (HotelFoundBean.ResultInfoBean.GroupBean.BannersBean) getIntent().getSerializableExtra("banner");
        }
        if (mInfoBean != null) {
            title = mInfoBean.getTitle();
            desc = mInfoBean.getType();
            // Appends two parameters whose names and values both come from the cached token and
            // openId, each value wrapped in double braces. For example, html "p?id=1", token T and
            // openId O give "p?id=1&T={{T}}&O={{O}}". Because "&" is prepended, the html must
            // already contain a query string.
            mUrl = mInfoBean.getHtml() + "&" + ResultInfoBean.getInstance().getCacheToken() + "={{" + ResultInfoBean.getInstance().getCacheToken() + "}}&" + ResultInfoBean.getInstance().getOpenId() + "={{" + ResultInfoBean.getInstance().getOpenId() + "}}";
        }
        // Checked after mInfoBean, so a banner overrides it when both are present.
        if (mBannerBean != null) {
            title = mBannerBean.getTitle();
            desc = mBannerBean.getType();
            mUrl = mBannerBean.getHtml() + "&" + ResultInfoBean.getInstance().getCacheToken() + "={{" + ResultInfoBean.getInstance().getCacheToken() + "}}&" + ResultInfoBean.getInstance().getOpenId() + "={{" + ResultInfoBean.getInstance().getOpenId() + "}}";
        }

        webView.loadUrl(mUrl);
        // On API 17 and above, the page's scripts can reach this activity as the object "android".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(this, "android");
        }
        WebSettings webSettings = webView.getSettings();
        //设置WebView是否支持javascript
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, so getPull's reload always fetches the
        // page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置WebView是否支持变焦（变焦，就是放大和缩小，默认是true，支持缩放）
        webSettings.setSupportZoom(true);
        //WebView是否使用内置缩放控件
        webSettings.setBuiltInZoomControls(true);
    }

    @Override
    public void onDestoryActivity() {
        mHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Destroys the WebView after the base teardown, then clears the field.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    /**
     * One click handler for the share icon, the comment field and the send button, chosen by view
     * id.
     */
    @OnClick({R.id.image_share, R.id.edt_content, R.id.btn_ok})
    void ImageShare(View view) {
        switch (view.getId()) {
            case R.id.image_share:
                showShareComment();
                break;
            case R.id.edt_content:
                showComment();
                break;
            case R.id.btn_ok:
                if (TextUtils.isEmpty(content_pop_et.getText().toString().trim())) {
                    Tt.showShort(this, "评论内容不能为空");
                }
                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The popup is created once; each show refreshes it with title, desc and mUrl, and passes 1 as
     * the third argument.
     */
    private void showShareComment() {

        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(this, this);
        }
        mSharePopupWindow.setUpdate(title, desc, 1, mUrl);
        mSharePopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getDynamic_list(DynamciBean mDynamciBean) {

    }

    /**
     * Rebuilds title, desc and mUrl the same way init does, with the banner checked last, then
     * reloads the page.
     */
    @Override
    public void getPull(int pos) {
        if (mInfoBean != null) {
            title = mInfoBean.getTitle();
            desc = mInfoBean.getType();
            mUrl = mInfoBean.getHtml() + "&" + ResultInfoBean.getInstance().getCacheToken() + "={{" + ResultInfoBean.getInstance().getCacheToken() + "}}&" + ResultInfoBean.getInstance().getOpenId() + "={{" + ResultInfoBean.getInstance().getOpenId() + "}}";
        }
        if (mBannerBean != null) {
            title = mBannerBean.getTitle();
            desc = mBannerBean.getType();
            mUrl = mBannerBean.getHtml() + "&" + ResultInfoBean.getInstance().getCacheToken() + "={{" + ResultInfoBean.getInstance().getCacheToken() + "}}&" + ResultInfoBean.getInstance().getOpenId() + "={{" + ResultInfoBean.getInstance().getOpenId() + "}}";
        }
        webView.loadUrl(mUrl);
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
    public void onItemShareClick(int mcdId, String Content) {

    }

    @Override
    public void onItemShareRseult(String typeF) {

    }

    /**
     * Popup callback carrying the entered text. It posts an industryInfo_comment_info request with
     * the user's openId, taking info_id from the banner when one is present and from the info item
     * otherwise.
     */
    @Override
    public void onCallBackItemClick(String Content) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "industryInfo_comment_info");
        map.put("openId", ResultInfoBean.getInstance().getOpenId());
        if (mBannerBean != null) {
            map.put("info_id", mBannerBean.getId());
        } else {
            map.put("info_id", mInfoBean.getId());
        }
        map.put("content", Content);
        mIwebbingPresenter.industryInfo_commet(map);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * A whitespace-only entry is not empty to TextUtils.isEmpty, so it stores "" after trimming
     * rather than null.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            mContent = editable.toString().trim();
        } else {
            mContent = null;
        }
    }
}
