/*
 * Provides a popup with a text field for writing a comment and a confirm button that hands the
 * text to a callback. A TextWatcher updates mContent on every edit, so onClick reads that cached
 * value and not the view. setData moves focus to the field. Dismissing clears the field, hides the
 * soft keyboard and sets the background alpha back to 1.0.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.utils.ViewUtils;

public class DynamicPopupWindow extends PopupWindow implements View.OnClickListener, TextWatcher {
    private CallBackListener mListener;
    private Activity context;
    RelativeLayout rela_tive;
    ImageView image_commit;
    TextView btn_ok;
    EditText content_pop_et;
    /**
     * Holds the trimmed field text, or null when the field is empty; only afterTextChanged writes
     * it.
     */
    String mContent;


    public DynamicPopupWindow(Activity context, CallBackListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_comment, null);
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
                // Clearing the text fires afterTextChanged, which resets mContent to null, so a
                // reopened popup starts with nothing to send.
                content_pop_et.setText("");
                hintKeyboard();
            }
        });

    }


    //隐藏键盘的方法
    private void hintKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //表示从窗口中隐藏软键盘
        imm.hideSoftInputFromWindow(content_pop_et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 初始化数据
     *
     */
    private void initDate(View view) {

        content_pop_et = view.findViewById(R.id.edt_content);
        btn_ok = view.findViewById(R.id.btn_ok);
        rela_tive = view.findViewById(R.id.rela_tive);


        content_pop_et.addTextChangedListener(this);
        rela_tive.setOnClickListener(this);
        btn_ok.setOnClickListener(this);

    }


    public void setData() {
        // Gives the field focus, so typing goes there once the popup is shown.
        content_pop_et.requestFocus();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rela_tive:
                dismiss();
                break;
            case R.id.btn_ok:
                // Empty or null content shows a prompt and keeps the popup open; otherwise the
                // listener gets the text and the window closes.
                if (TextUtils.isEmpty(mContent)) {
                    Tt.showShort(context, "请输入评论内容");
                } else {
                    if (mListener != null) {
                        mListener.onCallBackItemClick(mContent);
                    }
                    // Dismissal runs after the callback, so the field still holds the text while
                    // the listener runs.
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The emptiness test runs before trimming, so "   " stores an empty string, and btn_ok
        // then treats it as empty and shows the prompt.
        if (!TextUtils.isEmpty(s.toString())) {
            mContent = s.toString().trim();
        } else {
            mContent = null;
        }
    }

    public interface CallBackListener {
        void onCallBackItemClick(String content);
    }
}
