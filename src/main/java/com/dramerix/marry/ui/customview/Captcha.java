/*
 * Counts down with CountDownTimer and drives a button or text view while it runs. Each constructor
 * stores its view and that view's current text, and the first and third also lock the view. The
 * two timer callbacks then act only on btn1.
 */
package com.dramerix.marry.ui.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 倒计时工具类
 */

public class Captcha
        extends CountDownTimer {

    private String text;//按钮上原本显示的文字，如获取验证码

    private String text1;//按钮上原本显示的文字，如重新发送

    private Button btn;

    private TextView btn1;

    private TextView tvTimer;

    public boolean isFinish = false;

    private Context mContext;

    public Captcha(long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        text = btn.getText().toString();
        btn.setClickable(false);
    }

    public Captcha(Context context, long millisInFuture, long countDownInterval, TextView tvTimer) {
        super(millisInFuture, countDownInterval);
        mContext = context;
        this.tvTimer = tvTimer;
        tvTimer.setVisibility(View.VISIBLE);
        text = tvTimer.getText().toString();
    }

    public Captcha(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.btn1 = tv;
        text1 = tv.getText().toString();
        // The view is locked and shown as pressed while counting, and onFinish unlocks it.
        tv.setClickable(false);
        tv.setPressed(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // only the TextView constructor sets btn1
        if (btn1 == null) {
            return;
        }
        // Shows whole seconds left, truncated. For example, 4500 ms remaining shows "4秒".
        btn1.setText(millisUntilFinished / 1000 + "秒");

    }

    @Override
    public void onFinish() {
        if (btn1 == null) {
            return;
        }
        // When the count ends, the view gets the resend label and becomes clickable again, undoing
        // the lock from the third constructor.
        btn1.setText("重新发送");
        btn1.setClickable(true);
        btn1.setPressed(true);


    }

}
