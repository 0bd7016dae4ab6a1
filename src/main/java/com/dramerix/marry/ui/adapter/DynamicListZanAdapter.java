/*
 * Fills rows that list the users who liked something, one GoodUserListBean per row, using the
 * item_zan_details layout with a view holder kept in each row's tag. Each row shows the user's
 * avatar and nickname. Tapping the avatar opens MypersonPageNewActivity with that user's id in the
 * "user_id" extra.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.CommentZanBean;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

public class DynamicListZanAdapter extends BaseListViewAdapter<CommentZanBean.ResultInfoBean.GoodUserListBean> {
    private Context context;

    public DynamicListZanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shared by every row. getView resets it to false and the first avatar tap sets it, so later
     * taps start nothing until another row is bound.
     */
    private   boolean  Is_Open=false;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_zan_details, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        Is_Open=false;
        final CommentZanBean.ResultInfoBean.GoodUserListBean bean= (CommentZanBean.ResultInfoBean.GoodUserListBean) getItem(position);

        // When the item is null, the row keeps whatever a reused view last showed.
        if(bean!=null){
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.head_circleImageView, (R.mipmap.error), (R.mipmap.error));

            holder.text_game_name.setText(bean.getNick_name());
        }

        // A new listener replaces the previous one on each bind, so a reused view always opens the
        // profile of the item it now shows.
        holder.head_circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Is_Open) {
                    Is_Open=true;
                    Intent intent = new Intent(context, MypersonPageNewActivity.class);
                    intent.putExtra("user_id", bean.getUser_id());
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


        public ConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
