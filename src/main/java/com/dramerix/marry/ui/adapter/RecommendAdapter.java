/*
 * Shows GuBean items as rows with a name, a web time and a delete button, on top of the list
 * storage and shared item-click listener of SimpleBaseRecycleViewAdapter. onCreateViewHolder
 * inflates item_recommend for each row. onBindViewHolder reads the bean through getItem and
 * forwards taps to mOnItemClickListener: a tap on the name passes the row position, and a tap on
 * the delete button passes -2. An adapter built with type 1 hides the delete button on every row.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.pickerview.weelview.TimePickerView;

import java.util.Calendar;

public class RecommendAdapter extends SimpleBaseRecycleViewAdapter<RecommendAdapter.AddGameHolder> {
    private TimePickerView mTimePickerView;
    int type;
    View view;
    RecommendAdapter.AddGameHolder mAddHolder;

    public RecommendAdapter(Context context,int mtype) {
        super(context);
        type=mtype;


        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        int Month= todayStart.get(Calendar.MONTH);
        int MonthDay = todayStart.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so in March Month is 2. The picker is created with today's
        // date as its starting value.
        mTimePickerView = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY,
                year,Month,MonthDay, 1);

    }

    @Override
    public RecommendAdapter.AddGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(
                R.layout.item_recommend, parent, false);
        // A tap on the whole row goes to the base class's onClick.
        view.setOnClickListener(this);
       // mAddHolder keeps the most recently created binding. The holder returned to RecyclerView
       // is a second instance bound to the same view.
       mAddHolder = new AddGameHolder(view);
       return new AddGameHolder(view);


    }

    @Override
    public void onBindViewHolder(final AddGameHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // position must be inside the list, because getItem returns null past its end and the next
        // line dereferences the bean.
        final GuBean bean = (GuBean) getItem(position);
        holder.text_please.setText(bean.getName());
        holder.text_marriage_web.setText(bean.getWeb_time());

        // The button is only ever set to GONE. Because type is fixed for the adapter's lifetime,
        // recycled rows in a type-1 adapter never need it turned back on.
        if(type==1){
            holder.image_del.setVisibility(View.GONE);
        }

        holder.text_please.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });
        holder.image_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passing -2 in place of the position tells the listener this was a delete tap
                    // rather than a name tap.
                    mOnItemClickListener.onItemClick(v, bean, -2);
                }
            }
        });
    }

    /**
     * The views are filled in by RecommendAdapter$AddGameHolder_ViewBinding, which
     * ButterKnife.bind invokes.
     */
    public class  AddGameHolder  extends RecyclerView.ViewHolder {
        public AddGameHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
        @BindView(R.id.text_please)
        public TextView text_please;
        @BindView(R.id.image_del)
        ImageButton image_del;
        @BindView(R.id.text_marriage_web)
        TextView text_marriage_web;
    }
}
