/*
 * Binds ClockTimeMovie reminders into rows that show a type label chosen from getRemindType and
 * the getDatetime text. Each row is inflated with the adapter itself as the root click listener.
 * The delete mark gets its own listener on every bind. Deleting hands over the bound object rather
 * than an index, so the caller finds the entry by object.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.ClockTimeMovie;

/**
 * Reminder times of a schedule, one row per time with its kind. The delete mark reports the
 * ClockTimeMovie with position -2, and the caller removes it from its lists.
 */
public class ClocksAdapter extends SimpleBaseRecycleViewAdapter<ClocksAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        TextView text_clock_type;
        TextView text_clock_time;
        TextView text_clock_del;

        public ConfirmHolder(View convertView) {
            super(convertView);
            text_clock_type = (TextView) convertView.findViewById(R.id.text_clock_type);
            text_clock_time = (TextView) convertView.findViewById(R.id.text_clock_time);
            text_clock_del = (TextView) convertView.findViewById(R.id.text_clock_del);
        }
    }

    public ClocksAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sched_clock, parent, false);
        // Clicks on the row root go to the adapter's own OnClickListener. The delete mark is wired
        // separately during binding.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every item must be a ClockTimeMovie, or this cast throws ClassCastException.
        final ClockTimeMovie bean = (ClockTimeMovie) getItem(position);
        // remindType 0 彩排, 1 约见, anything else 其他, as in the reminder sheet.
        switch (bean.getRemindType()) {
            case 0:
                holder.text_clock_type.setText("彩排提醒");
                break;
            case 1:
                holder.text_clock_type.setText("约见提醒");
                break;
            default:
                holder.text_clock_type.setText("其他提醒");
                break;
        }
        // The datetime string is shown as given, with no formatting.
        holder.text_clock_time.setText(bean.getDatetime());
        holder.text_clock_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // -2 is a marker, not an index, so a shared listener can tell a delete apart
                    // from other clicks. bean is final, so the click reports the row bound at this
                    // time.
                    mOnItemClickListener.onItemClick(v, bean, -2);
                }
            }
        });
    }
}
