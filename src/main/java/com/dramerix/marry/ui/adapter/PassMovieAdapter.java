/*
 * Lists hotel entries by name in a RecyclerView, with one reused row per item. Each bind looks up
 * the item at its position and shows its name. Taps on the row's inner layout go to the shared
 * item-click listener together with that item and position.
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
import com.dramerix.marry.bean.HotelBean;

public class PassMovieAdapter  extends SimpleBaseRecycleViewAdapter<PassMovieAdapter.ConfirmHolder> {

    public PassMovieAdapter(Context context) {
        super(context);
    }
    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pass, parent, false);
        // The adapter itself handles clicks on the whole row, apart from the inner layout's
        // listener set at bind time.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Every item in the adapter's data must be a HotelBean ListBean, or this cast throws
        // ClassCastException.
        final HotelBean.ResultInfoBean.ListBean mList = (HotelBean.ResultInfoBean.ListBean) getItem(position);

        holder.text_contactpop.setText(mList.getName());

        // A new listener replaces the old one on each bind, so a recycled row always reports the
        // item it now shows.
        holder.linea_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, mList, position);
                }
            }
        });
    }

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_contactpop)
        TextView text_contactpop;
        @BindView(R.id.linea_item)
        LinearLayout linea_item;
        public ConfirmHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
