package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.LxrBean;

/**
 * Chip grid of contact roles / schedule types (LxrBean rows, label getType()). A selected chip is
 * shaded grey; a tap reports the row and its position.
 */
public class OccupationMovieAdapter extends SimpleBaseRecycleViewAdapter<OccupationMovieAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        TextView text_contactpop;
        LinearLayout linea_meal;

        public ConfirmHolder(View convertView) {
            super(convertView);
            text_contactpop = (TextView) convertView.findViewById(R.id.text_contactpop);
            linea_meal = (LinearLayout) convertView.findViewById(R.id.linea_meal);
        }
    }

    public OccupationMovieAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_meal_movie, parent, false);
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final LxrBean.ResultInfoBean mItem = (LxrBean.ResultInfoBean) getItem(position);
        holder.text_contactpop.setText(mItem.getType());
        if (mItem.getIs_selected() == 1) {
            holder.text_contactpop.setBackgroundResource(R.color.grey);
        } else {
            holder.text_contactpop.setBackgroundResource(R.color.white);
        }
        holder.linea_meal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, mItem, position);
                }
            }
        });
    }
}
