/*
 * Fills item_order_recommend rows of a ListView from RecommendBean list entries: customer name,
 * phone, state name, wedding dates and intended hotel names. Views are recycled through a
 * ConfirmHolder kept as the row's tag, so the id lookups happen only when a row is first inflated.
 * A tap hands the row's bean to the item listener with position -1, so callers must identify the
 * row by the bean and not by its index.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.RecommendBean;

/**
 * My recommendations, one row each: customer, phone, wedding dates, intended hotels and state.
 * A row tap reports the bean with position -1.
 */
public class RecommendListAdapter extends BaseListViewAdapter<RecommendBean.ResultInfoBean.ListBean> {
    private Context context;

    public RecommendListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ConfirmHolder holder;
        // A row is inflated only when the ListView offers no recycled view; otherwise the holder
        // saved in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_recommend, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        // dataSet is indexed directly, so position must lie within its size.
        final RecommendBean.ResultInfoBean.ListBean bean = dataSet.get(position);
        holder.text_name.setText(bean.getName());
        holder.text_phone.setText(bean.getPhone());
        holder.text_states.setText(bean.getStateName());
        holder.text_WeddingDates.setText(bean.getWeddingDates());
        holder.text_hotel.setText(bean.getIntentionHotelNames());
        // The click listener is replaced on every getView so it captures the bean now shown;
        // otherwise a recycled view would keep reporting the row it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -1);
                }
            }
        });
        return convertView;
    }

    public class ConfirmHolder {
        TextView text_name;
        TextView text_phone;
        TextView text_states;
        TextView text_WeddingDates;
        TextView text_hotel;

        public ConfirmHolder(View convertView) {
            text_name = (TextView) convertView.findViewById(R.id.text_name);
            text_phone = (TextView) convertView.findViewById(R.id.text_phone);
            text_states = (TextView) convertView.findViewById(R.id.text_states);
            text_WeddingDates = (TextView) convertView.findViewById(R.id.text_WeddingDates);
            text_hotel = (TextView) convertView.findViewById(R.id.text_hotel);
        }
    }
}
