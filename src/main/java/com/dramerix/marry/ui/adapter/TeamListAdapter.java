/*
 * Builds ListView rows for team list entries, each showing an avatar, a team name and an address,
 * and reports taps to the listener inherited from BaseListViewAdapter. getView reuses convertView
 * through a ConfirmHolder kept in the view's tag and attaches fresh click handlers on every call.
 * A tap on the join area passes the row position, and a tap on the avatar passes -1.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.TeamListBean;
import com.dramerix.marry.utils.ImageHelper;
import com.dramerix.marry.views.CircleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TeamListAdapter extends BaseListViewAdapter<TeamListBean.ResultInfoBean.ListBean> {

    private Context context;
    /**
     * These two fields are filled only by TeamListAdapter_ViewBinding when a view containing
     * pulllistview and no_dataa is bound to this adapter. getView does not read them.
     */
    @BindView(R.id.pulllistview)
    PullToRefreshListView mPullToRefreshListView;
    @BindView(R.id.no_dataa)
    LinearLayout no_dataa;

    public TeamListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder = null ;
        if(convertView == null ) {
            convertView = View.inflate(context, R.layout.item_team_list, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }

        final TeamListBean.ResultInfoBean.ListBean bean = (TeamListBean.ResultInfoBean.ListBean) getItem(position);
        // A null bean leaves the recycled row's old texts in place. The click handlers below still
        // pass that null bean on.
        if(bean != null) {
            ImageHelper.getInstance().displayDefinedImage(bean.getTeam_head(), holder.heade_civ, R.mipmap.head, R.mipmap.head);
            holder.user_nick.setText(bean.getTeam_name());
            holder.text_su.setText(bean.getTeam_address());
        }
        // The handlers are replaced on each call so that a recycled row reports its current bean
        // and position rather than the ones it was first created for.
        holder.linea_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });
        holder.heade_civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passing -1 in place of the position marks an avatar tap.
                    mOnItemClickListener.onItemClick(v, bean, -1);
                }
            }
        });

        return convertView;
    }

    public class ConfirmHolder {
        @BindView(R.id.heade_civ)
        public CircleImageView heade_civ;
        @BindView(R.id.user_nick)
        TextView user_nick;
        @BindView(R.id.text_su)
        TextView text_su;
        @BindView(R.id.linea_join)
        LinearLayout linea_join;
        @BindView(R.id.rela_item)
        LinearLayout rela_item;

        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
