/*
 * Informational popup that shows the text passed to setDate and has one cancel button that closes
 * it. It accepts a listener of NoPopupWindow's interface type and keeps it in a field, but onClick
 * handles only the cancel id. Every close, however it is triggered, passes 1f to
 * ViewUtils.backgroundAlpha for the host activity.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ViewUtils;

public class MynoPopupWindow extends PopupWindow implements View.OnClickListener {

    TextView intent_cancel,intent_content;
    RelativeLayout rela_tive;
    int type = 0;
    private Activity context;

    /**
     * This field is typed with the interface declared in NoPopupWindow, so callers pass the same
     * listener shape they would pass to that popup.
     */
    private NoPopupWindow.CallBackCouponListener mListener;

    public MynoPopupWindow(Activity context, NoPopupWindow.CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_pop_dialog, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // PopupWindow only closes on an outside touch or the back key when it has a non-null
        // background.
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
        intent_content=(TextView) view.findViewById(R.id.intent_content);
        rela_tive = (RelativeLayout) view.findViewById(R.id.rela_tive);
        // rela_tive has no case in onClick, so taps on it are consumed and ignored.
        rela_tive.setOnClickListener(this);
        intent_cancel.setOnClickListener(this);
        rela_tive.setAlpha(0.6f);
    }
    public void setDate(String content){
        // Each call replaces the whole text. The view exists as soon as the constructor has run
        // initDate, so this can be called any time after construction.
        intent_content.setText(content);
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intent_cancel://取消
                dismiss();
                break;

        }
    }

}
