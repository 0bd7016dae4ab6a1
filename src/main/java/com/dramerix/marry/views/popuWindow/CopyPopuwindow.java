/*
 * Shows a popup for one comment that lets the user copy its text, pass it on through a callback,
 * or delete it when they wrote it. The caller builds the window with an Activity and a listener,
 * and calls setDate with the comment before showing it. Each tapped row first dismisses the
 * window, then either writes to the clipboard or reports the comment with an action code.
 * Dismissal, by any route, sets the activity's background alpha back to 1.0.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.DynamciBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.utils.ViewUtils;

//复制
public class CopyPopuwindow extends PopupWindow implements View.OnClickListener {
    /**
     * Receives action codes 1 and 2 from onClick; when it is null, those rows only close the
     * window.
     */
    private CallBackCouponListener mListener;
    private Activity context;
    RelativeLayout rela_tive;
    TextView intent_cancel, text_content;
    int type = 0;
    LinearLayout dialog_comment, dialog_relative_confirm;
    LinearLayout linea_dele;

    /**
     * Set by setDate and read by every click branch except the backdrop, so setDate must run
     * before the popup is used.
     */
    DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean commentListBean;

    public CopyPopuwindow(Activity context, CallBackCouponListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_copy_dialog, null);
        initDate(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // PopupWindow needs a background drawable before it closes on the outside touches that
        // setOutsideTouchable asks for.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1.0f);
            }
        });

    }

    /**
     * 初始化数据
     *
     */
    private void initDate(View view) {

        text_content = view.findViewById(R.id.text_content);
        dialog_comment = view.findViewById(R.id.dialog_comment);
        dialog_relative_confirm = view.findViewById(R.id.dialog_relative_confirm);
        rela_tive = view.findViewById(R.id.rela_tive);
        linea_dele = view.findViewById(R.id.linea_dele);


        rela_tive.setOnClickListener(this);
        dialog_relative_confirm.setOnClickListener(this);
        dialog_comment.setOnClickListener(this);
        linea_dele.setOnClickListener(this);

        // The backdrop is drawn at 10% opacity, and tapping it dismisses the window.
        rela_tive.setAlpha(0.1f);

    }


    public void setDate(DynamciBean.ResultInfoBean.DynamicListBean.CommentBean.CommentListBean content) {

        commentListBean = content;

        // The label reads "nick:comment", but the copy row later copies only the comment part.
        text_content.setText(content.getFrom_nick_name() + ":" + content.getCOMMENT());

        // The delete row shows only when the sender id is non-empty and equals the cached id from
        // ResultInfoBean; an empty or different sender id hides it.
        if (!TextUtils.isEmpty(commentListBean.getFrom_user_id())){
            if(commentListBean.getFrom_user_id().equals(ResultInfoBean.getInstance().getCacheUid())){
                linea_dele.setVisibility(View.VISIBLE);
            }else{
                linea_dele.setVisibility(View.GONE);
            }
        }else{
            linea_dele.setVisibility(View.GONE);
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rela_tive:
                dismiss();
                break;
            case R.id.dialog_relative_confirm:

                dismiss();

                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(commentListBean.getCOMMENT());

                Tt.showShort(context, "该内容已复制到剪切板");
                break;
            case R.id.dialog_comment:

                dismiss();

                if (mListener != null) {
                    // Code 1 stands for the comment row and code 2 for the delete row; the third
                    // argument is always an empty string here.
                    mListener.onItemClick(commentListBean, 1,"");
                }
                break;
            case R.id.linea_dele:
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(commentListBean, 2,"");
                }
                break;
        }
    }

    //回调
    public interface CallBackCouponListener {
        void onItemClick(Object content, int change,String param);
    }
}
