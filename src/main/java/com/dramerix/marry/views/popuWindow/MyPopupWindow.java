/*
 * Confirmation popup with a cancel and a confirm button. Cancel just closes it, while confirm
 * calls the caller's listener with the fixed value 0 and then closes it. Two helper methods start
 * a phone activity with a tel: URI built from the given number: one places the call at once, the
 * other only opens the dialer. Every close passes 1f to ViewUtils.backgroundAlpha for the host
 * activity.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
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

public class MyPopupWindow extends PopupWindow implements View.OnClickListener {

    TextView intent_cancel;
    TextView intent_confirm;
    TextView intent_authenmessage;
    RelativeLayout rela_tive;
    int type = 0;
    private Activity context;
    TextView text_phone;
    private String mobile;

    public interface CallBackCouponListener {
        void onItemClick(int content);
    }

    private CallBackCouponListener mListener;

    public MyPopupWindow(Activity context, CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_my_dialog, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // PopupWindow only closes on an outside touch or the back key when it has a non-null
        // background, so an empty BitmapDrawable is set here.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1f);
            }
        });

    }

    private void initDate(View view) {
        intent_cancel = (TextView) view.findViewById(R.id.intent_cancel);
        intent_confirm = (TextView) view.findViewById(R.id.intent_confirm);
        rela_tive = (RelativeLayout) view.findViewById(R.id.rela_tive);
        // rela_tive has no case in onClick, so taps on it are consumed and ignored.
        rela_tive.setOnClickListener(this);
        intent_cancel.setOnClickListener(this);
        intent_confirm.setOnClickListener(this);
        rela_tive.setAlpha(0.6f);
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intent_cancel:
                dismiss();
                break;
            case R.id.intent_confirm:
                // Here the listener runs while the popup is still showing, and dismiss comes after
                // it. The value passed is always 0, whatever the user did before tapping confirm.
                if (mListener != null) {
                    mListener.onItemClick(0);
                }
                dismiss();
                break;

        }
    }
    @SuppressLint("MissingPermission")
    public void callPhone(String phoneNum) {
        //***通过intent给系统发送意图，拨打电话***
        Intent intent=new Intent("android.intent.action.CALL");
        // The number is appended as given, without encoding, so "12345" becomes tel:12345.
        Uri data=Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }
    public void diallPhone(String phoneNum) {
        //***通过intent打开系统拨号界面***
        Intent intent=new Intent("android.intent.action.DIAL");
        Uri data=Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }



}
