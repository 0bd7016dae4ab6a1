/*
 * Renders PhoneInfo rows with name, number and a check text driven by getIs_selected. The adapter
 * only reads the flag, so a row's mark changes only when its data changes and the row is bound
 * again. Each bind wires the whole row to forward the bean and the bound position to
 * mOnItemClickListener.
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
 * Phone contacts to invite, several at a time. A contact with is_selected 1 shows a check mark;
 * a tap reports the contact and its position, and the screen flips the flag.
 */
public class MobileChangesAdapter extends SimpleBaseRecycleViewAdapter<MobileChangesAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        TextView text_name;
        TextView text_phone;
        TextView text_check;

        public ConfirmHolder(View convertView) {
            super(convertView);
            text_name = (TextView) convertView.findViewById(R.id.text_name);
            text_phone = (TextView) convertView.findViewById(R.id.text_phone);
            text_check = (TextView) convertView.findViewById(R.id.text_check);
        }
    }

    public MobileChangesAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_mobile, parent, false);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final PhoneInfo mItem = (PhoneInfo) getItem(position);
        holder.text_name.setText(mItem.getName());
        holder.text_phone.setText(mItem.getNumber());
        // Only the value 1 counts as selected. Any other value sets empty text, which also wipes a
        // mark left on a recycled view. Example: flags 1 and 0 show ✓ and a blank.
        holder.text_check.setText(mItem.getIs_selected() == 1 ? "✓" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at this bind, which is the row's index only
                    // until the list changes without a rebind.
                    mOnItemClickListener.onItemClick(v, mItem, position);
                }
            }
        });
    }
}
