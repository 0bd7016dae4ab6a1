/*
 * Fills ListView rows of a team's schedule from ListBean items using the item_team_myday layout.
 * getView reuses a recycled row's tagged holder, or inflates and binds a new one. It then shows
 * the avatar, occupation and name, address, and schedule date with segment. The right-hand layout
 * is shown only when the combined address text is not empty, and rows get no click listener.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.TeamModelBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

public class MyTeamtodayAdapter extends BaseListViewAdapter<TeamModelBean.ResultInfoBean.ListBean>  {

    private Context context;

    public MyTeamtodayAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_myday, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        // When getItem returns null, none of the views below are set.
        final TeamModelBean.ResultInfoBean.ListBean bean= (TeamModelBean.ResultInfoBean.ListBean) getItem(position);
        if(bean!=null){
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
            holder.text_view_name.setText(bean.getUser_occupation()+" "+bean.getUser_name());
            // The map address and the address detail are joined with no separator. The date line
            // likewise joins the schedule date and the segment name directly.
            holder.text_details.setText(bean.getAddress_map()+bean.getAddress_detail());
            holder.text_view_date.setText(bean.getSchedule_date()+bean.getSchedule_segment_name());

            // The same joined text is tested, so the layout is hidden only when both parts
            // together give an empty string, for example two empty parts.
            if(!TextUtils.isEmpty(bean.getAddress_map()+bean.getAddress_detail())){
                holder.linea_right.setVisibility(View.VISIBLE);
            }else {
                holder.linea_right.setVisibility(View.GONE);
            }

        }

        return convertView;

    }



    public static class ConfirmHolder {

        @BindView(R.id.heade_civ1)
        CircleImageView heade_civ;
        @BindView(R.id.text_view_name)
        TextView text_view_name;
        @BindView(R.id.text_details)
        TextView text_details;
        @BindView(R.id.linea_right)
        LinearLayout  linea_right;

        @BindView(R.id.text_view_date)
        TextView text_view_date;
        public ConfirmHolder(View view) {
            ButterKnife.bind(this, view);

        }

    }



}
