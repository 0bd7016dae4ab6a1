/*
 * RecyclerView adapter that lists second-level directory entries from LocalBean as labels in
 * item_meal_movie rows, the same layout OccupationHotelAdapter uses. Each row shows its
 * two_dir_name. Taps on its layout reach the item click listener with the item and position.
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
import com.dramerix.marry.bean.LocalBean;

public class OccupationLocalAdapter extends SimpleBaseRecycleViewAdapter<OccupationLocalAdapter.ConfirmHolder> {

    public OccupationLocalAdapter(Context context) {
        super(context);
    }

    public class ConfirmHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_contactpop)
        TextView text_contactpop;
        @BindView(R.id.linea_meal)
        LinearLayout linea_meal;


        public ConfirmHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_meal_movie, parent, false);
        // Registers the adapter as the click listener of the whole row view.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }


    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Unlike the hotel list, no position gets a special label here.
        final LocalBean.ResultInfoBean.DirListBean mItem = (LocalBean.ResultInfoBean.DirListBean) getItem(position);

        holder.text_contactpop.setText(mItem.getTwo_dir_name());
        // The listener is set on each bind so the captured item and position belong to the row now
        // shown.
        holder.linea_meal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, mItem, position);
                }
            }
        });


    }

}
