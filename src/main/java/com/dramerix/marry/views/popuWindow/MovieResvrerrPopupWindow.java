/*
 * Shows a popup with an editable number field, prefilled by setDate, and two buttons. Cancel only
 * closes it, while confirm parses the field as an int and hands that number to the caller's
 * listener. The popup fills the screen width, wraps its content height, takes focus and can be
 * closed by an outside touch. Every close, whatever triggers it, passes 1f to
 * ViewUtils.backgroundAlpha for the host activity.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.ViewUtils;

public class MovieResvrerrPopupWindow extends PopupWindow implements View.OnClickListener {

    TextView intent_cancel;
    TextView intent_confirm;
    TextView intent_authenmessage;
    RelativeLayout rela_tive;
    EditText intent_date;
    int type = 0;
    private Activity context;
    private String mStrdays;

    public interface CallBackCouponListener {
        void onItemClick(int content);
    }

    private CallBackCouponListener mListener;

    public MovieResvrerrPopupWindow(Activity context, CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_authen_dialog, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // PopupWindow only closes on an outside touch or the back key when it has a non-null
        // background, so an empty BitmapDrawable is set here together with the focusable and
        // outside-touchable flags.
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
        intent_date = (EditText) view.findViewById(R.id.intent_date);
        rela_tive = (RelativeLayout) view.findViewById(R.id.rela_tive);
        // onClick has no case for rela_tive, so a tap on this area is taken by the listener and
        // does nothing.
        rela_tive.setOnClickListener(this);
        intent_cancel.setOnClickListener(this);
        intent_confirm.setOnClickListener(this);
        rela_tive.setAlpha(0.6f);
    }

    public void setDate(String days) {
        mStrdays = days;
        // A null or empty argument shows "3" instead. The cursor is then placed after the last
        // character, so "3" leaves it at index 1 and the user can type straight on.
        intent_date.setText(TextUtils.isEmpty(mStrdays) ? "3": mStrdays);
        intent_date.setSelection(intent_date.getText().length());
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intent_cancel://取消
                dismiss();
                break;
            case R.id.intent_confirm://确定
                // The popup is closed before the listener runs. If the trimmed field text does not
                // parse as an int, the popup stays open and the listener is not called.
                int value;
                try {
                    // A blank field, "3.5" or "abc" fails to parse here and reaches the catch,
                    // while "007" parses to 7.
                    value = Integer.parseInt(intent_date.getText().toString().trim());
                } catch (NumberFormatException e) {
                    break;
                }
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(value);
                }
                break;

        }
    }


}
