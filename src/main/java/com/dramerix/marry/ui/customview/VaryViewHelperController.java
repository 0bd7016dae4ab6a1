/*
 * Swaps a screen's content area between network-error, empty, loading and normal views through an
 * IVaryViewHelper. Each show method inflates its layout through the helper, fills in text and
 * listeners, then passes it to showLayout. restore returns to the original content.
 */
package com.dramerix.marry.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.AppUtils;

/**
 * 功能描述：显示控制界面视图
 */

public class VaryViewHelperController {
    private Context context;
    private IVaryViewHelper helper;

    /**
     * Wraps the view in a VaryViewHelper and stores the context that showError's settings link and
     * showLoading's inflater use. The other constructor leaves context null.
     */
    public VaryViewHelperController(Context context, View view) {
        this(new VaryViewHelper(view));
        this.context = context;
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        this.helper = helper;
    }

    /**
     * 展示网络错误视图
     *
     * @param onClickListener 点击事件
     */
    public void showError(View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.base_message);

        TextView tvSetting = (TextView) layout.findViewById(R.id.app_network_setting);
        TextView tvRefresh = (TextView) layout.findViewById(R.id.app_refresh);
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system network settings from the stored context.
                AppUtils.skipNetworkSetting(context);
            }
        });
        // Without a listener, tapping the refresh text does nothing.
        if (onClickListener != null) {
            tvRefresh.setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }

    /**
     * 显示无数据视图
     *
     * @param errorText       错误提示语
     * @param onClickListener 点击事件
     */
    public void showEmpty(String errorText, View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.base_empty);

        TextView tvTitle = (TextView) layout.findViewById(R.id.app_empty_msg);
        tvTitle.setText(errorText);
        if (onClickListener != null) {
            // The listener goes on the root of the empty text's view tree, so a tap anywhere in it
            // can trigger, for example, a reload.
            tvTitle.getRootView().setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }

    public void showLoading(String loadingText) {
        View layout = helper.inflate(R.layout.base_init_loading);

        if (!TextUtils.isEmpty(loadingText)) {
            TextView tvMsg = (TextView) layout.findViewById(R.id.loading_msg);
            tvMsg.setText(loadingText);
        }
        SimpleViewSwitcher switcher = (SimpleViewSwitcher) layout.findViewById(R.id.loading_progressbar);
        // Any earlier indicator is removed so the switcher holds a single spinner.
        switcher.removeAllViews();
        AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.base_indicator_view, null);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(R.color.base_loading_txt);
        switcher.addView(progressView);
        helper.showLayout(layout);
    }

    /**
     * 还原布局
     */
    public void restore() {
        helper.restoreView();
    }
}
