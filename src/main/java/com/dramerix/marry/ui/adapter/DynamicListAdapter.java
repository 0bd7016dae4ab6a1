/*
 * Binds the comment entries of a CommentDetailBean into list rows. Each getView call inflates or
 * reuses an item_comment_details row and fills in the avatar, nickname, like count, like icon,
 * trimmed date and comment text. It also shows a reply summary when the entry has replies. Taps go
 * three ways: the like area posts the entry on the EventBus under a tag, the body area calls the
 * inherited item-click listener, and the avatar opens MypersonPageNewActivity for the commenter.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

import org.simple.eventbus.EventBus;

public class DynamicListAdapter extends BaseListViewAdapter<CommentDetailBean.ResultInfoBean.CommentListBean> {
    private Context context;

    public DynamicListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shared by every row of this adapter and guards the avatar tap. Each getView call sets it
     * back to false. The first avatar tap then sets it, so later taps start nothing until some row
     * is bound again.
     */
    private boolean Is_Open = false;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        // A recycled row already carries its ConfirmHolder in its tag, so views are looked up only
        // once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_comment_details, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        Is_Open = false;
        final CommentDetailBean.ResultInfoBean.CommentListBean bean = (CommentDetailBean.ResultInfoBean.CommentListBean) getItem(position);

        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getFrom_head_url(), holder.head_circleImageView, (R.mipmap.error), (R.mipmap.error));

            holder.text_game_name.setText(bean.getFrom_nick_name());
            holder.text_commet_number.setText(bean.getGood_num());
            // Only a non-empty value changes the icon: exactly "0" selects zan_y, and any other
            // value selects zan.
            if (!TextUtils.isEmpty(bean.getHave_good_dynamic())) {
                if (bean.getHave_good_dynamic().equals("0")) {
                    holder.image_comment.setBackgroundResource(R.mipmap.zan_y);
                } else {
                    holder.image_comment.setBackgroundResource(R.mipmap.zan);
                }
            }
            // Drops the first five and the last three characters of the date string, so a
            // 19-character value keeps characters 5 through 15. A value shorter than 8 characters
            // makes substring throw.
            String time = (bean.getCreate_date()).substring(5, bean.getCreate_date().length() - 3);
            holder.tv_time.setText(time);
            holder.tv_content.setText(bean.getCOMMENT());
        }
        // Hidden first because the row may be reused from an entry that had replies. For a count
        // of "3", Double.valueOf gives 3.0 > 0, so the summary reads 共3条回复 > and the block is
        // shown. An empty count, or one that parses to 0, leaves the block hidden.
        holder.linea_people.setVisibility(View.GONE);
        if (!(TextUtils.isEmpty(bean.getComment_total_count())) && (Double.valueOf(bean.getComment_total_count()) > 0)) {
            holder.text_name.setText(bean.getLast_comment_user_nick_name());
            holder.text_number.setText("共" + bean.getComment_total_count() + "条回复 >");
            holder.linea_people.setVisibility(View.VISIBLE);


        }

        holder.linea_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers registered for the "Message_CONENT_ZAN" tag receive the tapped entry
                // itself.
                EventBus.getDefault().post(bean, "Message_CONENT_ZAN");
            }
        });

        holder.linea_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed value -7 as the third argument instead of the row position.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, bean, -7);
            }
        });

        holder.head_circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Is_Open) {
                    Is_Open = true;
                    Intent intent = new Intent(context, MypersonPageNewActivity.class);
                    intent.putExtra("user_id", bean.getFrom_user_id());
                    context.startActivity(intent);

                }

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
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_number)
        TextView text_number;
        @BindView(R.id.image_comment)
        ImageView image_comment;
        @BindView(R.id.linea_people)
        LinearLayout linea_people;
        @BindView(R.id.linea_give_up)
        LinearLayout linea_give_up;
        @BindView(R.id.linea_dynamic)
        LinearLayout linea_dynamic;


        public ConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
