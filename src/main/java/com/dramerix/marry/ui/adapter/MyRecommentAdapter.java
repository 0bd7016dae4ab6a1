/*
 * RecyclerView adapter that lists GuBean items as selectable labels. onCreateViewHolder inflates
 * item_recomment_adper rows and binds their views. onBindViewHolder shows a round mark for the
 * item's is_seled flag and the occupation name, and sends taps on the row's layout to the item
 * click listener.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GuBean;

public class MyRecommentAdapter extends SimpleBaseRecycleViewAdapter<MyRecommentAdapter.ConfirmHolder> {

    public MyRecommentAdapter(Context context) {
        super(context);
    }

    /**
     * Inner, non-static holder whose view fields ButterKnife fills in the constructor.
     */
    public class ConfirmHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_contactpop)
        TextView text_contactpop;
        @BindView(R.id.iamget_but)
        ImageButton iamget_but;
        @BindView(R.id.linea_yout)
        LinearLayout linea_yout;


        public ConfirmHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    @Override
    public ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_recomment_adper, parent, false);
        // The adapter itself is registered as the click listener of the whole row view.
        view.setOnClickListener(this);
        return new ConfirmHolder(view);
    }


    @Override
    public void onBindViewHolder(final ConfirmHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final GuBean mItem = (GuBean) getItem(position);
        // Flag 0 gives round_w and flag 1 gives round_y. Any other value leaves the background
        // unchanged.
        if (mItem.getIs_seled() == 0) {
            holder.iamget_but.setBackgroundResource(R.mipmap.round_w);
        } else if (mItem.getIs_seled() == 1) {
            holder.iamget_but.setBackgroundResource(R.mipmap.round_y);
        }
        holder.text_contactpop.setText(mItem.getOccuptionName());
        // The listener is set on each bind so the captured item and position match the current
        // row.
        holder.linea_yout.setOnClickListener(new View.OnClickListener() {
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
