/*
 * Shows one row per occupation entry in a RecyclerView. Each row carries name and phone fields
 * whose hints come from the entry's occupation and whose text comes from the entry's saved name
 * and phone. Each bind reads the item at its position, fills these views and attaches two click
 * handlers. Both handlers pass the item and position to the shared item-click listener, which
 * tells the add button from the phone field by the clicked view.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GuBean;

public class PerfectDeatilsAdapter extends SimpleBaseRecycleViewAdapter<PerfectDeatilsAdapter.AddGameHolder> {
    View view;
    AddGameHolder mAddHolder;
    public PerfectDeatilsAdapter(Context context) {
        super(context);
    }

    public class AddGameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_gamename)
        public TextView edit_gamename;
        @BindView(R.id.edit_phone)
        public TextView edit_phone;
        @BindView(R.id.image_f)
        ImageView image_f;
        @BindView(R.id.edit_gamenamej)
        TextView edit_gamenamej;
        @BindView(R.id.iamge_addphone)
        ImageButton iamge_addphone;
        public AddGameHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
    @Override
    public AddGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is inflated into a field, so view always refers to the most recently
        // created row.
        view = LayoutInflater.from(context).inflate(R.layout.item_componet_app, parent, false);
        view.setOnClickListener(this);
        mAddHolder = new AddGameHolder(view);
        return new AddGameHolder(view);
    }

    @Override
    public void onBindViewHolder(AddGameHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final GuBean bean = (GuBean) getItem(position);
        // A null item leaves hints and text untouched, yet the click handlers below are still
        // attached and pass that null item.
        if (null != bean) {
            holder.edit_gamename.setHint(bean.getOccupation());
            // The phone hint is the occupation followed by a fixed suffix.
            holder.edit_phone.setHint(bean.getOccupation()+"电话");
            // The bracketed label, e.g. "(X)" for occupation X, and the name text are set only
            // when a name exists. With no name, neither view is changed here.
            if(!TextUtils.isEmpty(bean.getName())) {
                holder.edit_gamenamej.setHint("("+bean.getOccupation()+")");
                holder.edit_gamename.setText(bean.getName());
            }
            if(!TextUtils.isEmpty(bean.getPhone())) {
                holder.edit_phone.setText(bean.getPhone());
            }
        }
        // The add button and the phone field report to the same listener with the same item and
        // position. The listener has to use the clicked view to tell them apart.
        holder.iamge_addphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,bean,position);
                }
            }
        });
        holder.edit_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,bean,position);
                }
            }
        });
    }
}
