/*
 * Fills a personal message list, one DynamicMessageListBean per row, taken directly from the
 * inherited dataSet. Each row shows the sender's avatar and nickname, then a like marker or the
 * reply text depending on message type. On the right it shows either the item's text content or a
 * thumbnail from the first entry of its media JSON. Tapping the avatar opens the sender's
 * MypersonPageNewActivity, and tapping the right block opens DynamicDetailsActivity for the item's
 * dynamic_id.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.library.utils.CollectionUtil;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.MediasBean;
import com.dramerix.marry.bean.MyDynamicBean;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.ui.activity.webbing.DynamicDetailsActivity;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的动态
 */

public class DynamicPersonAdapter extends BaseListViewAdapter<MyDynamicBean.ResultInfoBean.DynamicMessageListBean> {
    Context context;

    public DynamicPersonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_message_dynamic, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        // Reads dataSet directly, so position must be within its bounds and the item must not be
        // null.
        final MyDynamicBean.ResultInfoBean.DynamicMessageListBean bean = dataSet.get(position);
        ImageHelper.getInstance().displayDefinedImage(bean.getFrom_head_url(), holder.head_circleImageView, (R.mipmap.head), (R.mipmap.head));

        holder.user_nick.setText(bean.getFrom_nick_name());

        // Only the text is set here; the message type below decides whether it is visible. For a
        // COMMENT of "ok" the view reads 回复你:ok.
        if (!TextUtils.isEmpty(bean.getCOMMENT())) {
            holder.text_biaoq.setText("回复你:" + bean.getCOMMENT());
        }
        // All four optional views start hidden, so a reused row shows only what this item needs.
        holder.text_num.setVisibility(View.GONE);
        holder.text_biaoq.setVisibility(View.GONE);
        holder.image_right.setVisibility(View.GONE);
        holder.text_order.setVisibility(View.GONE);

        // Message type 0 shows text_num, and every other value shows text_biaoq.
        if (bean.getMessage_type() == 0) {  //点赞
            holder.text_num.setVisibility(View.VISIBLE);
        } else {//评论
            holder.text_biaoq.setVisibility(View.VISIBLE);
        }
        // Text content wins: media_json is read only when Content is empty.
        if (!TextUtils.isEmpty(bean.getContent())) {//文字
            holder.text_order.setVisibility(View.VISIBLE);
            holder.text_order.setText(bean.getContent());
        } else if (!TextUtils.isEmpty(bean.getMedia_json())) {//图片
            String medias = null;
            try {
                // media_json must be a JSON object. Its "medias" value is read as a string and
                // parsed by Gson into a List<MediasBean>.
                JSONObject js = new JSONObject(bean.getMedia_json());
                medias = js.getString("medias");
                list = new Gson().fromJson(medias, new TypeToken<List<MediasBean>>() {
                }.getType());
                if (!CollectionUtil.isEmpty(list)) {
                    holder.image_right.setVisibility(View.VISIBLE);
                    // Only the first medium decides the thumbnail. Type "image" loads its
                    // image_url directly, and another type loads image_url only when it is
                    // non-empty. Otherwise the thumbnail is hidden again.
                    if (list.get(0).getMedia_type().equals("image")) {
                        ImageHelper.getInstance().displayDefinedImage(list.get(0).getImage_url(), holder.image_right, (R.mipmap.girl), (R.mipmap.girl));
                    } else if (!TextUtils.isEmpty(list.get(0).getImage_url())) {
                        String url = list.get(0).getImage_url();
                        ImageHelper.getInstance().displayDefinedImage(url, holder.image_right, (R.mipmap.girl), (R.mipmap.girl));

                    } else {
                        holder.image_right.setVisibility(View.GONE);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        holder.head_circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from_user_id is converted to a String for the "user_id" extra.
                context.startActivity(new Intent(context, MypersonPageNewActivity.class)
                        .putExtra("user_id", String.valueOf(bean.getFrom_user_id())));
            }
        });

        holder.linea_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DynamicDetailsActivity.class);
                Bundle b = new Bundle();
                // The dynamic id is passed as a String under "dynamic_id" in a Bundle.
                b.putString("dynamic_id", String.valueOf(bean.getDynamic_id()));
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Shared by all rows; it holds only the media list of the most recently parsed row.
     */
    List<MediasBean> list = null;

    public class ConfirmHolder {
        @BindView(R.id.heade_civ)
        CircleImageView head_circleImageView;
        @BindView(R.id.user_nick)
        TextView user_nick;
        @BindView(R.id.text_biaoq)
        TextView text_biaoq;
        @BindView(R.id.text_order)
        TextView text_order;
        @BindView(R.id.text_num)
        TextView text_num;

        @BindView(R.id.image_right)
        ImageView image_right;
        @BindView(R.id.linea_right)
        LinearLayout linea_right;


        public ConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
