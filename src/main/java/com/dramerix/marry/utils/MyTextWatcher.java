/*
 * Caps an EditText's content at maxLength characters. After each accepted change it reports the
 * length and full text to a callback, together with the caller's type, pos and obj.
 */
package com.dramerix.marry.utils;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

/**
 * 限制输入长度，并在每次变化后把当前长度告诉回调（界面显示"(长度/上限)"）。
 */
public class MyTextWatcher implements android.text.TextWatcher {

    /**
     * type, pos and obj are handed back unchanged so one callback can serve many fields; message
     * is the whole current text.
     */
    public interface TextWatcher {
        void TextChanges(EditText view, int length, int type, int pos, String message, Object obj);
    }

    private final EditText editText;
    private final int maxLength;
    private final Context context;
    private final TextWatcher callBack;
    private final int type;
    private final int pos;
    private final Object obj;

    public MyTextWatcher(EditText editText, int maxLength, Context context, TextWatcher callBack, int type, int pos, Object obj) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.context = context;
        this.callBack = callBack;
        this.type = type;
        this.pos = pos;
        this.obj = obj;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For maxLength 10 and 12 characters pasted, the last 2 are dropped.
        if (s.length() > maxLength) {
            // 截掉超出部分；delete 会再次回调本方法，由那一次通知长度。
            s.delete(maxLength, s.length());
            return;
        }
        // Without a callback the watcher still enforces the limit.
        if (callBack != null) {
            callBack.TextChanges(editText, s.length(), type, pos, s.toString(), obj);
        }
    }
}
