/*
 * Shows a confirmation popup with a message and cancel and confirm buttons, and on confirm reports
 * an action code chosen from the type set by setDate. Cancel and the backdrop only close the
 * window. Confirm closes it first and then picks a branch by type. Dismissal sets the activity's
 * background alpha back to 1.0.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ViewUtils;

public class MovideDelPopupWindow extends PopupWindow implements View.OnClickListener {
    private CallBackCouponListener mListener;
    private Activity context;
    RelativeLayout rela_tive;
    TextView intent_cancel, intent_confirm, intent_content;
    /**
     * Selects the action and is set by setDate; it stays 0 if setDate is never called, which sends
     * confirm down the final branch.
     */
    int type = 0;


    /**
     * The final confirm branch posts this message code to handler.
     */
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;

    private ProgressBar mProgress;

    private int progress;

    private Handler handler;

    private boolean interceptFlag = false;

    public MovideDelPopupWindow(Activity context, CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_del_dialog, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1.0f);
                dismiss();
            }
        });

    }

    /**
     * 初始化数据
     *
     */
    private void initDate(View view) {

        intent_cancel = view.findViewById(R.id.intent_cancel);
        intent_confirm = view.findViewById(R.id.intent_confirm);
        rela_tive = view.findViewById(R.id.rela_tive);
        intent_content = view.findViewById(R.id.intent_content);


        rela_tive.setOnClickListener(this);
        intent_cancel.setOnClickListener(this);
        intent_confirm.setOnClickListener(this);

        // The backdrop is drawn at 60% opacity, and tapping it dismisses the window.
        rela_tive.setAlpha(0.6f);

    }


    /**
     * Sets the shown message and the type that onClick uses to choose the callback code.
     */
    public void setDate(String content, int mtype) {
        type = mtype;
        intent_content.setText(content);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intent_cancel:
                dismiss();
                break;

            case R.id.intent_confirm:
                dismiss();
                // Types 4, 5, 6 and 8 to 11 are forwarded unchanged, and 12 and 13 are forwarded
                // in their own branches; types 3 and 7 only close the window.
                if (type == 4 || type == 5 || type == 6 || type == 8 || type == 9 || type == 10 || type == 11) {
                    if (mListener != null) {
                        mListener.onItemClick("", type);
                    }
                } else if (type == 12) {
                    if (mListener != null) {
                        mListener.onItemClick("", 12);
                    }
                } else if (type == 13) {
                    if (mListener != null) {
                        mListener.onItemClick("", 13);
                    }
                } else if (type == 3 || type == 7) {
                    dismiss();

                } else {

                    // Any other type, for example 0, 1 or 2, sets interceptFlag, posts DOWN_UPDATE
                    // to handler after 1000 ms when a handler exists, and reports code 1 to the
                    // listener.
                    interceptFlag = true;
                    if (handler != null) {
                        Message msg = new Message();
                        msg.what = DOWN_UPDATE;
                        handler.sendMessageDelayed(msg, 1000);
                    }
                    if (mListener != null) {
                        mListener.onItemClick("", 1);
                    }
                }
                break;
        }
    }

    /**
     * change carries the action code; this class always sends an empty string as content.
     */
    public interface CallBackCouponListener {
        void onItemClick(String content, int change);
    }


}
