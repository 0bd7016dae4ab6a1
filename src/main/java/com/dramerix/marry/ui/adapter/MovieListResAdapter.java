/*
 * Shows one month per row. Each bound ListBean supplies a year and month heading and its datas
 * list, which is drawn in a nested six-column grid by a new MovieListdAdapter. This adapter only
 * passes each month's data down; the per-day display is handled entirely by the inner adapter.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.MovieListTimeBean;

public class MovieListResAdapter extends SimpleBaseRecycleViewAdapter<MovieListResAdapter.ConfirmHolder> {
    public MovieListResAdapter(Context context) {
        super(context);
    }

    @Override
    public MovieListResAdapter.ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie_adperlistrs, parent, false);
        view.setOnClickListener(this);
        return new MovieListResAdapter.ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MovieListTimeBean.ResultInfoBean.ListBean bean = (MovieListTimeBean.ResultInfoBean.ListBean) getItem(position);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getYear_month())) {
                // year_month is read by position, assuming the form yyyy-MM: characters 0 to 3
                // become the year, and everything from index 5 onward becomes the month with 月
                // appended. A null or empty value leaves both headings as they were.
                holder.creat_year.setText(bean.getYear_month().substring(0, 4));
                holder.creat_time.setText(bean.getYear_month().substring(5) + "月");
            }
            // Six cells per grid row, and vertical scrolling of the nested list is forced on.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            // A new inner adapter and layout manager are created on every bind, so nothing from a
            // recycled row's previous month carries over.
            MovieListdAdapter movieListdAdapter = new MovieListdAdapter(context);
            holder.mrecycleview.setLayoutManager(gridLayoutManager);
            holder.mrecycleview.setAdapter(movieListdAdapter);
            // setResouce hands the month's datas to the inner adapter, and notifyDataSetChanged
            // makes it draw them.
            movieListdAdapter.setResouce(bean.getDatas());
            movieListdAdapter.notifyDataSetChanged();
        }
    }

    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycleview)
        RecyclerView mrecycleview;
        @BindView(R.id.creat_time)
        TextView creat_time;
        @BindView(R.id.creat_year)
        TextView creat_year;

        public ConfirmHolder(View convertView) {
            super(convertView);
            // Fills the three @BindView fields through
            // MovieListResAdapter$ConfirmHolder_ViewBinding.
            ButterKnife.bind(this, convertView);
        }
    }
}
