/*
 * Builds list rows for follow entries. The constructor's type chooses whose data is shown. With
 * type 1, the fans' data is used, and is_follow decides the button text and whether the icon
 * appears. With any other type, the followed users' data is used, the button always reads "取消关注",
 * and the icon appears only when is_fans is 1. Tapping the avatar opens MypersonPageNewActivity
 * with the matching user id. Tapping the follow text passes the bean and position to
 * mOnItemClickListener.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.FollowBean;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

/**
 * 自定义的adapter
 */

public class MyFollowAdapter extends BaseListViewAdapter<FollowBean.ResultInfoBean.FollowListBean> {

    /**
     * Used both to inflate rows and to start the profile activity from an avatar tap.
     */
    private Context context;
    /**
     * 1 means the rows are fans. Any other value means the rows are followed users. Both getView
     * and the avatar listener read this value.
     */
    private int type;

    public MyFollowAdapter(Context context, int typeT) {
        this.context = context;
        this.type = typeT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        if (convertView == null) {
            // Inflating with a null parent makes the row use default layout params.
            convertView = View.inflate(context, R.layout.item_my_follow, null);
            holder = new ConfirmHolder(convertView);
            // The holder is stored as the view's tag. A recycled convertView then reuses its
            // looked-up views instead of binding again.
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        // Both views are hidden before the item is read. A null item therefore shows neither, even
        // in a recycled row.
        holder.image_view.setVisibility(View.GONE);
        holder.text_follow.setVisibility(View.GONE);
        final FollowBean.ResultInfoBean.FollowListBean bean =
                (FollowBean.ResultInfoBean.FollowListBean) getItem(position);
        if (bean != null) {

            if (type == 1) {
                holder.text_view_name.setText(bean.getFans_occupation() + " " + bean.getFans_nick_name());
                ImageHelper.getInstance().displayDefinedImage(bean.getFans_head_url(), holder.head_circleImageView,
                        R.mipmap.head, R.mipmap.head);

                holder.text_follow.setVisibility(View.VISIBLE);
                holder.image_view.setVisibility(View.GONE);

                //是否关注
                if (bean.getIs_follow() == 1) {
                    // With type 1, the icon appears only when is_follow is 1, and the button then
                    // offers "取消关注". Any other value gives "关注" and no icon.
                    holder.image_view.setVisibility(View.VISIBLE);
                    holder.text_follow.setText("取消关注");
                } else {
                    holder.text_follow.setText("关注");
                }
            } else {
                holder.text_view_name.setText(bean.getFollow_occupation() + " " + bean.getFollow_nick_name());
                ImageHelper.getInstance().displayDefinedImage(bean.getFollow_head_url(), holder.head_circleImageView,
                        R.mipmap.head, R.mipmap.head);

                holder.text_follow.setVisibility(View.VISIBLE);
                holder.image_view.setVisibility(View.GONE);
                // In the followed-users list, every entry is already followed, so the button
                // always offers to unfollow. is_fans decides only the icon.
                holder.text_follow.setText("取消关注");
                if (bean.getIs_fans() == 1) {
                    holder.image_view.setVisibility(View.VISIBLE);
                } else {
                    holder.image_view.setVisibility(View.GONE);
                }
            }
        }
        holder.head_circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MypersonPageNewActivity.class);

                // This uses the same type test as getView. The id sent matches the person whose
                // name and avatar the row shows.
                if (type == 1){
                    intent.putExtra("user_id", bean.getFans_user_id());
                }else {
                    intent.putExtra("user_id", bean.getFollow_user_id());
                }
                context.startActivity(intent);

            }
        });

        holder.text_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The row position is reported, unlike the fixed codes used by the
                    // RecyclerView adapters.
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });

        return convertView;
    }


    /**
     * A static, plain holder kept in the row's tag. It is not a RecyclerView.ViewHolder, and
     * ButterKnife fills its fields in the constructor.
     */
    public static class ConfirmHolder {

        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @BindView(R.id.heade_civ1)
        CircleImageView head_circleImageView;
        @BindView(R.id.text_view_name)
        TextView text_view_name;

        @BindView(R.id.text_follow)
        TextView text_follow;

        @BindView(R.id.image_view)
        ImageView image_view;
    }

}
