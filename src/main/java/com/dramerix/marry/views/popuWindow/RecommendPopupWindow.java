/*
 * A confirm-or-cancel popup. Cancel only closes it, while confirm closes it and then reports tag 1
 * to the CallBackCouponListener. The constructor inflates the dialog layout and wires the buttons
 * through initDate, so every click arrives in onClick. Any dismissal passes alpha 1f to
 * ViewUtils.backgroundAlpha.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ViewUtils;

public class RecommendPopupWindow extends PopupWindow implements View.OnClickListener {
    TextView  intent_cancel, intent_confirm, intent_authenmessage;
    RelativeLayout  rela_tive;
    private Activity context;
    int type = 0;
    private CallBackCouponListener mListener;

    public RecommendPopupWindow(final Activity context, CallBackCouponListener callBackListener) {
        super(context);
        this.context = context;
        this.mListener = callBackListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_recommend_dialog, null);
        initDate(view);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus routes key events such as back to the popup; the empty background below lets
        // outside touches and back close it on older platform releases.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.popup_window_anim);
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

        rela_tive.setOnClickListener(this);
        intent_cancel.setOnClickListener(this);
        intent_confirm.setOnClickListener(this);

        // The container is drawn at 90% opacity.
        rela_tive.setAlpha(0.90f);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.intent_cancel:
                RecommendPopupWindow.this.dismiss();
                break;
            case R.id.intent_confirm:
                // Dismiss runs first, so the dismiss listener has already called
                // ViewUtils.backgroundAlpha by the time onItemClick(1) reaches the caller. 1 is
                // the only tag this window ever sends.
                RecommendPopupWindow.this.dismiss();
                if (mListener != null) {
                    mListener.onItemClick(1);
                }
                break;
        }
    }

    /**
     * onItemClick is called only on confirm, never on cancel or when the popup is closed by an
     * outside tap or back.
     */
    public interface CallBackCouponListener {
        public void onItemClick(int tag);
    }

}
