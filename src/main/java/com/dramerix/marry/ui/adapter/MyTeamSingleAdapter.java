/*
 * Fills a ListView with team members from dataSet, reusing row views through a holder kept in the
 * view tag. Rank is computed as position plus one, so it matches the ranking only if the list
 * arrives already sorted. The name line joins occupation and user name with a space, and the count
 * is followed by 单.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.TeamSingelBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

/**
 * 单量排行: one row per member, ranked by list position, with the member's order count.
 */
public class MyTeamSingleAdapter extends BaseListViewAdapter<TeamSingelBean.ResultInfoBean> {
    private Context context;

    public MyTeamSingleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        // Inflates only when the ListView offers no recycled view. Otherwise the holder stored as
        // the tag saves repeated findViewById calls.
        if (convertView == null) {
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against the ListView.
            convertView = View.inflate(context, R.layout.item_team_single, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        TeamSingelBean.ResultInfoBean bean = dataSet.get(position);
        // Example: position 0 shows rank 1, and position 9 shows rank 10.
        holder.text_rank.setText(String.valueOf(position + 1));
        // The head drawable serves as both placeholder and error image.
        ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
        // A null occupation or name prints as the text null, because string concatenation converts
        // it.
        holder.text_view_name.setText(bean.getUser_occupation() + " " + bean.getUser_name());
        // Example: a count of 12 shows as 12单.
        holder.text_count.setText(bean.getCount() + "单");
        return convertView;
    }

    static class ConfirmHolder {
        TextView text_rank;
        CircleImageView heade_civ;
        TextView text_view_name;
        TextView text_count;

        ConfirmHolder(View view) {
            text_rank = (TextView) view.findViewById(R.id.text_rank);
            heade_civ = (CircleImageView) view.findViewById(R.id.heade_civ1);
            text_view_name = (TextView) view.findViewById(R.id.text_view_name);
            text_count = (TextView) view.findViewById(R.id.text_count);
        }
    }
}
