/*
 * Lists PhoneInfo rows in a RecyclerView, putting getName and getNumber into two text views. Each
 * bind replaces the row's click listener with one tied to that row's bean and position. That
 * listener calls mOnItemClickListener only when one is set.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.PhoneInfo;

/**
 * Phone contacts for the contact picker, one row with name and number. A tap reports the
 * PhoneInfo and its position.
 */
public class MobileAdapter extends SimpleBaseRecycleViewAdapter<MobileAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        TextView text_name;
        TextView text_number;

        public ConfirmHolder(View convertView) {
            super(convertView);
            text_name = (TextView) convertView.findViewById(R.id.text_name);
            text_number = (TextView) convertView.findViewById(R.id.text_number);
        }
    }

    public MobileAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sched_mobile, parent, false);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The data must hold only PhoneInfo objects, or this cast throws ClassCastException.
        final PhoneInfo bean = (PhoneInfo) getItem(position);
        holder.text_name.setText(bean.getName());
        holder.text_number.setText(bean.getNumber());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the real row index from bind time, not a negative marker like the
                    // delete callbacks elsewhere in this package.
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });
    }
}
