/*
 * Shows each GuBean of an order as an item_order_date row, using the bean's name as the date text
 * and web_time as the segment text. No listeners are attached, so the rows are display only.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GuBean;

/**
 * Read-only wedding dates of an order, one row per GuBean: the date in name, the segment in
 * web_time.
 */
public class RecommendorderAdapter extends SimpleBaseRecycleViewAdapter<RecommendorderAdapter.ConfirmHolder> {

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        TextView text_please;
        TextView text_marriage_web;

        public ConfirmHolder(View convertView) {
            super(convertView);
            text_please = (TextView) convertView.findViewById(R.id.text_please);
            text_marriage_web = (TextView) convertView.findViewById(R.id.text_marriage_web);
        }
    }

    public RecommendorderAdapter(Context context) {
        super(context);
    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_date, parent, false);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        // The base bind runs first and then the two texts are set. getItem's result is cast to
        // GuBean, so the data set must hold GuBean objects.
        super.onBindViewHolder(holder, position);
        GuBean bean = (GuBean) getItem(position);
        holder.text_please.setText(bean.getName());
        holder.text_marriage_web.setText(bean.getWeb_time());
    }
}
