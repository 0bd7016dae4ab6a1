/*
 * Binds CommentDetailBean comment entries into item_comment_dest rows, showing the avatar,
 * nickname, like count, like icon, trimmed date and comment text. Row filling matches
 * DynamicListAdapter, but there is no reply summary and no avatar or body click handling. Like
 * taps are posted on the EventBus under the tag "Message_CONENT_ZANd", so subscribers to the other
 * adapter's tag do not receive them.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.CommentDetailBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

import org.simple.eventbus.EventBus;

public class DynamicListkAdapter extends BaseListViewAdapter<CommentDetailBean.ResultInfoBean.CommentListBean> {
    private Context context;

    public DynamicListkAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        // A new row is inflated and bound only once. A recycled row returns its holder from the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_comment_dest, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        final CommentDetailBean.ResultInfoBean.CommentListBean bean = (CommentDetailBean.ResultInfoBean.CommentListBean) getItem(position);

        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getFrom_head_url(), holder.head_circleImageView, (R.mipmap.error), (R.mipmap.error));

            holder.text_game_name.setText(bean.getFrom_nick_name());
            holder.text_commet_number.setText(bean.getGood_num());
            // Icon choice: "0" gives zan_y, any other non-empty value gives zan, and an empty or
            // null value leaves the background unchanged.
            if (!TextUtils.isEmpty(bean.getHave_good_dynamic())) {
                if (bean.getHave_good_dynamic().equals("0")) {
                    holder.image_comment.setBackgroundResource(R.mipmap.zan_y);
                } else {
                    holder.image_comment.setBackgroundResource(R.mipmap.zan);
                }
            }
            // Keeps characters 5 up to length minus 3, so a 16-character string gives characters 5
            // through 12. Input under 8 characters makes substring throw.
            String time = (bean.getCreate_date()).substring(5, bean.getCreate_date().length() - 3);
            holder.tv_time.setText(time);
            holder.tv_content.setText(bean.getCOMMENT());
        }

        // The listener captures this bind's bean, so a reused view posts the item it currently
        // shows.
        holder.linea_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(bean, "Message_CONENT_ZANd");
            }
        });


        return convertView;
    }

    public static class ConfirmHolder {
        @BindView(R.id.head_circleImageView)
        CircleImageView head_circleImageView;
        @BindView(R.id.text_game_name)
        TextView text_game_name;
        @BindView(R.id.text_commet_number)
        TextView text_commet_number;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.image_comment)
        ImageView image_comment;
        @BindView(R.id.linea_give_up)
        LinearLayout linea_give_up;
        @BindView(R.id.linea_dynamic)
        LinearLayout linea_dynamic;

        public ConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
