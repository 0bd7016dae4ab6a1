/*
 * Message popup whose setDate puts text into the content view and whose cancel button closes it.
 * The CallBackCouponListener interface declared here takes a string and an int, and
 * MynoPopupWindow also uses it as its listener type. This class stores the listener in a field,
 * but onClick handles only the cancel id. Every close passes 1f to ViewUtils.backgroundAlpha for
 * the host activity.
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

public class NoPopupWindow extends PopupWindow implements View.OnClickListener {

    TextView intent_cancel,intent_content;
    RelativeLayout rela_tive;
    int type = 0;
    private Activity context;

    public interface CallBackCouponListener {
        void onItemClick(String content,int value);
    }

    private CallBackCouponListener mListener;

    public NoPopupWindow(Activity context, CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_no_dialog, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // PopupWindow only closes on an outside touch or the back key when it has a non-null
        // background, so an empty BitmapDrawable is set here together with the two flags above.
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
        // rela_tive has no case in onClick, so a tap on it is consumed and does nothing.
        rela_tive.setOnClickListener(this);
        intent_cancel.setOnClickListener(this);
        rela_tive.setAlpha(0.6f);
    }
    public void setDate(String content){
        // Replaces the whole text on each call. It can be called once the constructor has run
        // initDate.
        intent_content.setText(content);
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intent_cancel:
                dismiss();
                break;

        }
    }

}
