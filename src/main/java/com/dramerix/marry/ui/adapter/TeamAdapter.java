/*
 * Builds ListView rows for TeamBean items, each showing an avatar, an occupation and name, a
 * schedule segment and an address. getView inflates item_team_adperlistrs only when no recycled
 * view is supplied, and it stores a ConfirmHolder in the view's tag so that reused rows skip the
 * view lookups. The item comes from getItem of BaseListViewAdapter.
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
import com.dramerix.marry.bean.TeamBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;

public class TeamAdapter extends BaseListViewAdapter<TeamBean> {
    private Context context;
    private int type;

    public TeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder = null ;
        // The holder travels with the view in its tag, so each view is inflated and bound only
        // once.
        if(convertView == null ) {
            convertView = View.inflate(context, R.layout.item_team_adperlistrs, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }

        TeamBean bean = (TeamBean) getItem(position);
        // A null bean leaves a recycled view showing the previous row's contents.
        if(bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getHead_url(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
            holder.text_view_name.setText(bean.getUser_occupation()+" "+bean.getUser_name());
            holder.text_details.setText(bean.getMobile());
            holder.text_view_date.setText(bean.getSchedule_segment_name());
            // This address replaces the mobile number set two lines above, so the row shows the
            // address.
            holder.text_details.setText(bean.getAddress_detail());

            // Visibility is set in both branches because a recycled row would otherwise keep its
            // previous state.
            if(!TextUtils.isEmpty(bean.getAddress_detail())){
                holder.linea_right.setVisibility(View.VISIBLE);
            }else{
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
        @BindView(R.id.text_view_date)
        TextView text_view_date;
        @BindView(R.id.linea_right)
        LinearLayout linea_right;



        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
