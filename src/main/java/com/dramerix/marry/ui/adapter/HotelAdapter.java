/*
 * Lists CityBean rows by their getCity() text in a RecyclerView, reading each row through getItem
 * and a cast. Each bind sets a new click listener on the whole row. That listener forwards the
 * bean and the bound position to mOnItemClickListener when one is set.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.city.CityBean;
import com.dramerix.marry.R;

/**
 * Hotel or service names for the index picker, one text row each. A tap reports the CityBean and
 * its position.
 */
public class HotelAdapter extends SimpleBaseRecycleViewAdapter<HotelAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        TextView text_name;

        public ConfirmHolder(View convertView) {
            super(convertView);
            text_name = (TextView) convertView.findViewById(R.id.text_name);
        }
    }

    public HotelAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_hotel, parent, false);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The data must hold only CityBean objects, or this cast throws ClassCastException.
        final CityBean bean = (CityBean) getItem(position);
        holder.text_name.setText(bean.getCity());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the value captured at bind time. If rows are inserted or removed
                    // without a rebind, it can differ from the row's current place.
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });
    }
}
