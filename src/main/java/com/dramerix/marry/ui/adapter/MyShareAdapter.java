/*
 * Fills ListView rows for shared team members from ListBean items, showing the avatar, occupation
 * and name, and mobile number. A row is inflated only when no recycled view is given, and its
 * holder is stored in the view tag. Tapping the invitation text posts the bean on the default
 * EventBus under the tag "delete". Tapping the row opens MypersonPageNewActivity for that user.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.TeamShareBean;
import com.dramerix.marry.ui.activity.my.MypersonPageNewActivity;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

import org.simple.eventbus.EventBus;

public class MyShareAdapter extends BaseListViewAdapter<TeamShareBean.ResultInfoBean.ListBean> {

    private Context context;

    public MyShareAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        // Recycled rows skip inflation and ButterKnife lookups by reusing the tagged holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_share, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        final TeamShareBean.ResultInfoBean.ListBean bean = (TeamShareBean.ResultInfoBean.ListBean) getItem(position);
        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
            holder.text_view_name.setText(bean.getUser_occupation() + " " + bean.getUser_name());
            // In this adapter the details line holds the mobile number.
            holder.text_details.setText(bean.getMobile());
        }
        holder.text_Invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only subscribers registered for the "delete" tag receive this bean; the adapter
                // does not change its own list here.
                EventBus.getDefault().post(bean, "delete");
            }
        });
        holder.rela_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The context must be able to start activities. From a non-Activity context,
                // Android requires FLAG_ACTIVITY_NEW_TASK, which is not set here. The user id is
                // passed under the "user_id" extra.
                Intent intent = new Intent(context, MypersonPageNewActivity.class);
                intent.putExtra("user_id", bean.getUser_id());
                context.startActivity(intent);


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
