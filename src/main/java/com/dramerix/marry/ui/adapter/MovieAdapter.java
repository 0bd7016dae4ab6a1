/*
 * Fills monthly summary rows with a month heading, an order count, an income figure and a nested
 * vertical list of that month's entries. A new MovieDetailsAdapter builds the nested list on every
 * bind and receives the user id given at construction. Each row's ConfirmHolder is reused through
 * the view tag.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.MovieListTimeBean;

public class MovieAdapter extends BaseListViewAdapter<MovieListTimeBean.ResultInfoBean.ListBean> {
    private Context context;
    private String user_id;


    /**
     * use is stored as user_id and handed unchanged to every MovieDetailsAdapter.
     */
    public MovieAdapter(Context context,String use) {
        this.context = context;
        this.user_id= use;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_movie_adperlis, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }
        // The bean is not null-checked here, so a null item throws at getYear_month.
        final MovieListTimeBean.ResultInfoBean.ListBean bean = (MovieListTimeBean.ResultInfoBean.ListBean) getItem(position);
        if(!TextUtils.isEmpty(bean.getYear_month())){
            // Takes characters 0 to 4 as the year and everything from index 5 as the month,
            // skipping index 4: a value shaped YYYY-MM becomes YYYY年MM月; shorter than five
            // characters makes substring throw.
            holder.creat_time.setText(bean.getYear_month().substring(0,4)+"年"+bean.getYear_month().substring(5)+"月");
        }
        // Each of these three texts is set only when non-empty, so a recycled row otherwise keeps
        // the previous value.
        if(!TextUtils.isEmpty(bean.getCount())){
            holder.text_cont.setText("共计"+bean.getCount()+"单");
        }
        if(!TextUtils.isEmpty(bean.getInCome())){
            holder.text_money.setText("收入"+bean.getInCome()+"元");
        }
          // A new layout manager and adapter replace the recycled row's ones on each bind.
          RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
          MovieDetailsAdapter movieListdAdapter=new MovieDetailsAdapter(context,user_id);
        holder.mrecycleview.setLayoutManager(mLayoutManager);
        holder.mrecycleview.setAdapter(movieListdAdapter);
        movieListdAdapter.setResouce(bean.getDatas());
        movieListdAdapter.notifyDataSetChanged();

        return convertView;
    }

    public class ConfirmHolder {
        @BindView(R.id.text_create_time)
        public TextView creat_time;
        @BindView(R.id.recycleview)
        RecyclerView mrecycleview;
        @BindView(R.id.text_cont)
        TextView text_cont;
        @BindView(R.id.text_money)
        TextView text_money;
        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
