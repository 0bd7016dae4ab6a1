/*
 * Builds list rows for team members, each showing an avatar and the occupation followed by the
 * name. A tap on the row's container reports the bean and position to mOnItemClickListener.
 * Holders are reused through the view's tag.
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
import com.dramerix.marry.bean.TeamMeamberBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

/**
 * 自定义的adapter
 */

public class MyMemberAdapter extends BaseListViewAdapter<TeamMeamberBean.ResultInfoBean.ListBean> {

    /**
     * Used only to inflate rows.
     */
    private Context context;

    public MyMemberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        if (convertView == null) {
            // A new row is inflated and bound only when no convertView is recycled. Otherwise the
            // tagged holder is reused.
            convertView = View.inflate(context, R.layout.item_my_member, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }

        final TeamMeamberBean.ResultInfoBean.ListBean bean =
                (TeamMeamberBean.ResultInfoBean.ListBean) getItem(position);
        // A null item leaves the previous avatar and name in a recycled row.
        if (bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.heade_civ,
                    R.mipmap.head, R.mipmap.head);
            // Occupation and name are joined with one space. For example, an occupation of "A" and
            // a name of "B" give "A B".
            holder.text_view_name.setText(bean.getUser_occupation() + " " + bean.getUser_name());
        }
        // The listener is replaced on every call, so a tap reports the current position's bean,
        // which may be null.
        holder.line_bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {

                    mOnItemClickListener.onItemClick(view, bean, position);
                }
            }
        });

        return convertView;
    }


    public static class ConfirmHolder {

        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @BindView(R.id.heade_civ1)
        CircleImageView heade_civ;
        @BindView(R.id.text_view_name)
        TextView text_view_name;

        @BindView(R.id.line_bag)
        RelativeLayout line_bag;
    }

    private int type;

}
