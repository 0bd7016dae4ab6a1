/*
 * Fills each comment row from a CommentListBean: nickname, like count, like icon, trimmed creation
 * time and comment text. getView reuses the holder stored in a recycled row's tag. Text and icon
 * are written only when getItem returns a non-null bean. The two tap listeners attached on each
 * call do nothing when tapped.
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

/**
 * getItem results are cast to CommentListBean, so the base adapter's list must hold only that
 * type.
 */
public class DynamicCommetnListAdapter extends BaseListViewAdapter<CommentDetailBean.ResultInfoBean.CommentListBean> {

    private Context context;

    public DynamicCommetnListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and tagged with its holder; a recycled row gets its holder back
        // from the tag.
        ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_comment_detailscoment, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        CommentDetailBean.ResultInfoBean.CommentListBean bean = (CommentDetailBean.ResultInfoBean.CommentListBean) getItem(position);
        // When the bean is null, every text and the icon keep the values of the item the recycled
        // row last showed.
        if (bean != null) {
            holder.text_game_name.setText(bean.getFrom_nick_name());
            holder.text_commet_number.setText(bean.getGood_num());
            // "0" selects zan_y and any other non-empty value selects zan. An empty or null flag
            // leaves the background unchanged from the row's previous use.
            if (!TextUtils.isEmpty(bean.getHave_good_dynamic())) {
                if (bean.getHave_good_dynamic().equals("0")) {
                    holder.image_comment.setBackgroundResource(R.mipmap.zan_y);
                } else {
                    holder.image_comment.setBackgroundResource(R.mipmap.zan);
                }
            }
            // Drops the first five and the last three characters of the creation string; for a
            // 19-character value this keeps characters 5 through 15. A string shorter than eight
            // characters makes substring throw.
            String time = bean.getCreate_date().substring(5, bean.getCreate_date().length() - 3);
            holder.tv_time.setText(time);
            holder.tv_content.setText(bean.getCOMMENT());
        }

        // Both listeners are replaced on every bind, so a recycled row never keeps a handler from
        // an earlier setup.
        holder.linea_give_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.linea_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to its adapter; it only caches the row's views, bound
     * once by ButterKnife in the constructor.
     */
    public static class ConfirmHolder {

        @BindView(R.id.text_game_name)
        TextView text_game_name;
        @BindView(R.id.linea_give_up)
        LinearLayout linea_give_up;
        @BindView(R.id.image_comment)
        ImageView image_comment;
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
        @BindView(R.id.linea_people)
        LinearLayout linea_people;
        @BindView(R.id.linea_dynamic)
        LinearLayout linea_dynamic;


        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);

        }
    }
}
