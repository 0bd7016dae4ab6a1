/*
 * Offers a sheet of share targets, plus an optional delete action. Each target builds a web link
 * card and sends it through the umeng socialize ShareAction API. After constructing the window,
 * the caller calls either setUpdate with its own title and description or setDate with fixed ones.
 * Both store the link URL that the share cases read, so one of them must run before any target is
 * tapped. Each target click dismisses the window, wraps erweima_url in a UMWeb with the logo
 * thumbnail and shares it to one platform. The static umShareListener reports success through the
 * static CallBackShareListener, while errors and cancellations only show a message.
 */
package com.dramerix.marry.views.popuWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dramerix.marry.MyApplication;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.utils.Tt;
import com.dramerix.marry.utils.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private Button cancel;
    RelativeLayout rela_tive;
    private Activity context;
    private int mcdId;
    private String title;
    private String desc;
    private String erweima_url;
    private String UserId;
    LinearLayout linea_wechat;
    LinearLayout linea_wechatp;
    LinearLayout linea_qq;
    LinearLayout linea_weibo;
    LinearLayout linea_repate;
    LinearLayout linea_delete;

    /**
     * Static so that the static umShareListener can reach it. Each constructor overwrites it, so
     * results from shares started in any instance go to the listener of the most recently
     * constructed window.
     */
    private static SharePopupWindow.CallBackShareListener mCallBackShareListener;

    /**
     * A single listener instance serves every share call from every window. Being static, it
     * cannot read instance fields, so it reports only through mCallBackShareListener.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("======", "onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("======", "onResult");

            // Success passes the platform's name to onItemShareRseult. The delete case calls that
            // same method with "delete", so the receiver tells the two apart by the string.
            if (mCallBackShareListener != null) {
                mCallBackShareListener.onItemShareRseult(platform.getName());
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("======", "fail");
            // Failures and cancellations show a message through Tt using the application context,
            // which does not depend on the activity that opened the popup. The caller's listener
            // is not told about them.
            Tt.makeText(MyApplication.getAppContext(), 0, " 分享失败啦", 0);

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("======", "cancel");
            Tt.makeText(MyApplication.getAppContext(), 0, " 分享取消了", 0);

        }
    };

    public SharePopupWindow(final Activity context, SharePopupWindow.CallBackShareListener callBackshareListener) {
        super(context);
        this.context = context;
        // Assigns the static field through this, replacing any listener stored by an earlier
        // window.
        this.mCallBackShareListener = callBackshareListener;
        View view = LayoutInflater.from(context).inflate(R.layout.item_share, null);
        initDate(view);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus plus an outside-touchable window with a non-null background lets back and outside
        // taps close the sheet.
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
        rela_tive = (RelativeLayout) view.findViewById(R.id.rela_tive);
        linea_wechat = (LinearLayout) view.findViewById(R.id.linea_wechat);
        linea_wechatp = (LinearLayout) view.findViewById(R.id.linea_wechatp);
        linea_qq = (LinearLayout) view.findViewById(R.id.linea_qq);
        linea_weibo = (LinearLayout) view.findViewById(R.id.linea_weibo);
        linea_wechat = (LinearLayout) view.findViewById(R.id.linea_wechat);
        linea_repate = (LinearLayout) view.findViewById(R.id.linea_repate);
        linea_delete = (LinearLayout) view.findViewById(R.id.linea_delete);

        cancel = (Button) view.findViewById(R.id.cancel);

        rela_tive.setOnClickListener(this);
        linea_wechat.setOnClickListener(this);
        linea_wechatp.setOnClickListener(this);
        linea_qq.setOnClickListener(this);
        linea_weibo.setOnClickListener(this);
        linea_wechat.setOnClickListener(this);
        linea_repate.setOnClickListener(this);
        linea_delete.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Stores caller-supplied text and the link URL, draws the container at 60% opacity and always
     * hides the delete option.
     */
    public void setUpdate(String title, String desc, int cdId, String erweima_url) {

        this.title = title;
        this.desc = desc;
        this.mcdId = cdId;
        this.erweima_url = erweima_url;
        rela_tive.setAlpha(0.60f);
        // INVISIBLE keeps the row's space in the layout, so the remaining targets keep their
        // positions.
        linea_delete.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses a fixed title and description, and shows delete only when the cached user id equals
     * UserId and type is not 1. For example, cached id "42" with UserId "42" and type 0 shows it;
     * the same ids with type 1 hide it; any other UserId hides it.
     */
    public void setDate(int cdId, String erweima_url, String UserId, int type) {

        this.title = "你的好友向你推荐了【易婚礼APP】";
        this.desc = "让我们慢慢相遇！";
        this.mcdId = cdId;
        this.erweima_url = erweima_url;
        rela_tive.setAlpha(0.60f);
        this.UserId = UserId;

        if (ResultInfoBean.getInstance().getCacheUid().equals(UserId)) {
            linea_delete.setVisibility(View.VISIBLE);
        } else {
            linea_delete.setVisibility(View.INVISIBLE);
        }

        // Checked last so it overrides the ownership result above.
        if(type == 1){
            linea_delete.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the container or the cancel button only dismisses; no callback is made.
            case R.id.rela_tive:
            case R.id.cancel:
                SharePopupWindow.this.dismiss();
                break;
            case R.id.linea_wechat:
                // Every share case follows the same steps: dismiss, build a UMWeb from erweima_url
                // carrying title, desc and the logo_icon thumbnail, then share with the static
                // umShareListener. Only the SHARE_MEDIA constant differs between cases.
                SharePopupWindow.this.dismiss();
                UMImage thumb_wechat = new UMImage(context, R.mipmap.logo_icon);
                UMWeb web_wechat = new UMWeb(erweima_url);
                web_wechat.setTitle(title);//标题
                web_wechat.setThumb(thumb_wechat);  //缩略图
                web_wechat.setDescription(desc);//描述

                new ShareAction(context)
                        .withMedia(web_wechat)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();

                break;
            case R.id.linea_wechatp:
                SharePopupWindow.this.dismiss();
                UMImage thumbtq = new UMImage(context, R.mipmap.logo_icon);
                UMWeb webtq = new UMWeb(erweima_url);
                webtq.setTitle(title);//标题
                webtq.setThumb(thumbtq);  //缩略图
                webtq.setDescription(desc);//描述

                new ShareAction(context)
                        .withMedia(webtq)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
                break;

            case R.id.linea_qq:
                SharePopupWindow.this.dismiss();
                UMImage thumb = new UMImage(context, R.mipmap.logo_icon);
                UMWeb web = new UMWeb(erweima_url);
                web.setTitle(title);//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription(desc);//描述
                new ShareAction(context)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();

                break;

            case R.id.linea_weibo:
                SharePopupWindow.this.dismiss();
                UMImage thumb_qqkj = new UMImage(context, R.mipmap.logo_icon);
                UMWeb web_qqkj = new UMWeb(erweima_url);
                web_qqkj.setTitle(title);//标题
                web_qqkj.setThumb(thumb_qqkj);  //缩略图
                web_qqkj.setDescription(desc);//描述
                new ShareAction(context)
                        .withMedia(web_qqkj)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .share();
                break;

            case R.id.linea_delete:
                // Delete shares nothing. It calls the listener directly with "delete" and only
                // then dismisses, so here the callback runs before the dismiss listener, unlike in
                // the share cases.
                if (mCallBackShareListener != null) {
                    mCallBackShareListener.onItemShareRseult("delete");
                }
                SharePopupWindow.this.dismiss();
                break;
        }
    }


    /**
     * Implemented by the caller; onItemShareRseult receives either a platform name after a
     * successful share or the string "delete".
     */
    public interface CallBackShareListener {
        public void onItemShareClick(int tagId, String ruselt);

        public void onItemShareRseult(String ruselt);
    }
}
