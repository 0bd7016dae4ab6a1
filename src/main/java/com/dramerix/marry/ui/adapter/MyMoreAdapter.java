/*
 * Fills ListView rows for a team list from ListBean items, reusing the item_team_share layout with
 * the invitation and details lines hidden. getView inflates a row only when no recycled view is
 * passed in, and keeps the row's holder in the view tag so it can be read back on reuse. It then
 * shows the avatar and name, and forwards row taps to the shared item click listener.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.TeamMoreBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

public class MyMoreAdapter extends BaseListViewAdapter<TeamMoreBean.ResultInfoBean.ListBean> {

    /**
     * Used here only to inflate rows, and kept for the adapter's lifetime.
     */
    private Context context;

    public MyMoreAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_share, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder stored by setTag above, so its views are not
            // looked up again.
            holder = (ConfirmHolder) convertView.getTag();
        }
        final TeamMoreBean.ResultInfoBean.ListBean bean = (TeamMoreBean.ResultInfoBean.ListBean) getItem(position);
        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
            // The name line is the occupation, one space, then the user name: occupation "A" and
            // name "B" give "A B".
            holder.text_view_name.setText(bean.getUser_occupation() + " " + bean.getUser_name());
            holder.text_Invitation.setVisibility(View.GONE);
            holder.text_details.setVisibility(View.GONE);
        }
        // The listener is set on every call, so a recycled row reports this position's bean and
        // not the one it showed before.
        holder.rela_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, bean, position);
                }
            }
        });
        return convertView;

    }

    public static class ConfirmHolder {

        @BindView(R.id.heade_civ1)
        CircleImageView heade_civ;
        @BindView(R.id.text_view_name)
        TextView text_view_name;
        @BindView(R.id.text_details)
        TextView text_details;
        @BindView(R.id.text_Invitation)
        TextView text_Invitation;
        @BindView(R.id.rela_item)
        RelativeLayout rela_item;
        public ConfirmHolder(View view) {
            ButterKnife.bind(this, view);

        }

    }


}
