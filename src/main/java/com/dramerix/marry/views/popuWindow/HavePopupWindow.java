/*
 * Shows a full-width popup that announces a new version. The constructor inflates the layout,
 * hooks up the clicks through initDate and sets the window to take focus and close on an outside
 * touch. setDate must then supply the message and the URL that the confirm button needs. Tapping
 * confirm opens that URL with an ACTION_VIEW intent and then passes it to the listener, while
 * cancel dismisses the window. Every dismissal puts the activity's background alpha back to 1.
 */
package com.dramerix.marry.views.popuWindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ViewUtils;

/**
 * "New version" popup: the message, 取消 and 立即更新. The update button opens the download URL
 * in the browser and then tells the listener.
 */
public class HavePopupWindow extends PopupWindow implements View.OnClickListener {

    TextView intent_cancel, intent_content, intent_confirm;
    RelativeLayout rela_tive;
    private Activity context;
    private String downloadUrl;

    /**
     * Told with the download URL once the update button has opened it.
     */
    public interface CallBackCouponListener {
        void onItemClick(String obj);
    }

    private CallBackCouponListener mListener;

    public HavePopupWindow(Activity context, CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        // Inflating with a null root drops the layout's own root params, so the window's width and
        // height are set below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_have_dialog, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // PopupWindow needs a non-null background to close on outside touches on older platform
        // versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // This runs on every dismissal, whether from cancel, an outside touch or the back
                // key.
                ViewUtils.backgroundAlpha(context, 1f);
            }
        });
    }

    private void initDate(View view) {
        intent_cancel = (TextView) view.findViewById(R.id.intent_cancel);
        intent_content = (TextView) view.findViewById(R.id.intent_content);
        intent_confirm = (TextView) view.findViewById(R.id.intent_confirm);
        rela_tive = (RelativeLayout) view.findViewById(R.id.rela_tive);
        // rela_tive has no case in onClick, so a tap on it is consumed and does nothing.
        rela_tive.setOnClickListener(this);
        intent_cancel.setOnClickListener(this);
        intent_confirm.setOnClickListener(this);
        rela_tive.setAlpha(0.6f);
    }

    /**
     * Sets the message text and the URL the update button opens.
     */
    public void setDate(String content, String downloadUrl) {
        intent_content.setText(content);
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intent_cancel:
                dismiss();
                break;
            case R.id.intent_confirm:
                // downloadUrl must be set by setDate first, because Uri.parse throws on null. If
                // startActivity throws, the listener is not told. This branch does not call
                // dismiss.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                mListener.onItemClick(downloadUrl);
                break;
        }
    }
}
