/*
 * Shows a RecyclerView list of team members, each row with an avatar, occupation plus name, and
 * up, down and delete icons. Rows are inflated by onCreateViewHolder, bound to ConfirmHolder
 * through ButterKnife, and filled from the list item at each position. Taps on the three icons go
 * to the shared item-click listener with a string action code and the row position. The listener
 * does the actual reordering or deleting.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.MyMemberBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

public class TeamMemberAdapter extends SimpleBaseRecycleViewAdapter<TeamMemberAdapter.ConfirmHolder> {
    DisplayMetrics displayMetrics;
    int width, height;

    public TeamMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public TeamMemberAdapter.ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the adapter as the row click listener relies on the base class implementing
        // View.OnClickListener.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_team_member, parent, false);
        itemView.setOnClickListener(this);
        return new ConfirmHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TeamMemberAdapter.ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Items come from the base adapter's store and are cast to ListBean. A null item skips the
        // fill but still gets the icon listeners below.
        MyMemberBean.ResultInfoBean.ListBean bean = (MyMemberBean.ResultInfoBean.ListBean) getItem(position);
        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean
                    .getHead_url(), (holder).heade_civ, R.mipmap.head, R.mipmap.head);
            (holder).user_name.setText(bean.getUser_occupation() + " " + bean.getUser_name());
            // The first row cannot move up, so its up arrow is hidden.
            if (position == 0) {
                holder.imgage_up.setVisibility(View.GONE);
            } else {
                holder.imgage_up.setVisibility(View.VISIBLE);
            }
            // getLength holds the list size carried on each item. For example, with length 3 the
            // row at position 2 is last and hides its down arrow.
            if (bean.getLength() == position + 1) {
                holder.imgage_down.setVisibility(View.GONE);
            } else {
                holder.imgage_down.setVisibility(View.VISIBLE);
            }
            // The delete icon is hidden only on the row whose user id matches the cached uid. Rows
            // with an empty id keep it visible.
            if (!TextUtils.isEmpty(bean.getUser_id())) {
                if (bean.getUser_id().equals(ResultInfoBean.getInstance().getCacheUid())) {
                    holder.imgage_del.setVisibility(View.GONE);
                } else {
                    holder.imgage_del.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgage_del.setVisibility(View.VISIBLE);
            }
        }
        // Action codes are "1" for up, "2" for down and "3" for delete. Each is sent with the
        // position captured when the row was bound.
        holder.imgage_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, String.valueOf(1), position);
            }
        });
        holder.imgage_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, String.valueOf(2), position);
            }
        });
        holder.imgage_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, String.valueOf(3), position);
            }
        });

    }

    /**
     * The holder fields are package-visible so the binding class in this package can assign them
     * directly.
     */
    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.heade_civ1)
        CircleImageView heade_civ;
        @BindView(R.id.text_user_name)
        TextView user_name;
        @BindView(R.id.imgage_up)
        ImageView imgage_up;
        @BindView(R.id.imgage_down)
        ImageView imgage_down;
        @BindView(R.id.imgage_del)
        ImageView imgage_del;

        public ConfirmHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
