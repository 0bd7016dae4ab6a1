/*
 * Shows a list of recommendation entries in a RecyclerView, one reused row per item. Each row
 * holds the entry's value text and a background that marks whether the entry is selected. Each
 * bind reads the item at its position, sets text and colour, and re-wires the row's inner layout.
 * A tap on that layout sends the item and its position to the shared item-click listener.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.bean.RemmendRmBean;

import java.util.ArrayList;
import java.util.List;

public class OccupationbgDeskAdapter extends SimpleBaseRecycleViewAdapter<OccupationbgDeskAdapter.ConfirmHolder> {
    private List<GuBean> mBean = new ArrayList<>();
    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_contactpop)
        TextView text_contactpop;
        @BindView(R.id.linea_meal)
        LinearLayout linea_meal;
        public ConfirmHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
    public OccupationbgDeskAdapter(Context context) {
        super(context);
    }
    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_meal_movie, parent, false);
        // The adapter itself is registered for clicks on the whole row, apart from the inner
        // layout's listener set at bind time.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every item in the adapter's data must be a RemmendRmBean ResultInfoBean, or this cast
        // throws ClassCastException.
        final RemmendRmBean.ResultInfoBean mItem = (RemmendRmBean.ResultInfoBean) getItem(position);
        holder.text_contactpop.setText(mItem.getValue());
        // Both branches set a background because a recycled holder keeps the colour of its
        // previous item. Only the value 1 counts as selected, so 0 or 2 both give white.
        if(mItem.getIs_selected()==1)
        {
            holder.text_contactpop.setBackgroundResource(R.color.grey);
        }
        else
        {
            holder.text_contactpop.setBackgroundResource(R.color.white);
        }
        holder.linea_meal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The item and position are those captured at this bind. A fresh listener on
                    // every bind keeps a reused row from reporting its old item.
                    mOnItemClickListener.onItemClick(v, mItem, position);
                }
            }
        });
    }
}
