/*
 * RecyclerView adapter that lists first-level directory entries from ResgisterListBean as tappable
 * labels in item_meal_movie rows. Position 0 is labelled "全部" instead of with its item's name.
 * Taps on the row layout go to the item click listener with the item and position.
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
import com.dramerix.marry.bean.ResgisterListBean;

public class OccupationHotelAdapter extends SimpleBaseRecycleViewAdapter<OccupationHotelAdapter.ConfirmHolder> {

    public OccupationHotelAdapter(Context context) {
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
        // The adapter itself is also the row view's click listener.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }




    @Override
    public void onBindViewHolder(ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final ResgisterListBean.ResultInfoBean.DirListBean mItem = (ResgisterListBean.ResultInfoBean.DirListBean) getItem(position);

        // The first row always reads "全部", whatever item sits at position 0. Position 2, for
        // example, shows its item's one_dir_name.
        if (position == 0) {
            holder.text_contactpop.setText("全部");
        } else  {
            holder.text_contactpop.setText( mItem.getOne_dir_name());
        }
        // The listener is set again on every bind so a reused holder reports the current item.
        // Position 0 still passes its own item, not a marker.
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
