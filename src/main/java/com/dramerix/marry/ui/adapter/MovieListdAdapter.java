/*
 * Shows one day cell of the month grid. Each ListBean's schedule day and segment label are drawn
 * in one of two panels, with a text color chosen from the label. The right panel is the normal
 * view; when is_yuliu is 1, the left panel is shown instead with the same day and label.
 * MovieListResAdapter creates one of these adapters per month and gives it that month's list.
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
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MovieListdAdapter extends SimpleBaseRecycleViewAdapter<MovieListdAdapter.ConfirmHolder> {
    public MovieListdAdapter(Context context) {
        super(context);
    }

    @Override
    public MovieListdAdapter.ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie_adperlist, parent, false);
        view.setOnClickListener(this);
        return new MovieListdAdapter.ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast assumes the base adapter holds MovieListBean.ResultInfoBean.ListBean items. A
        // null item skips binding completely, so the cell keeps whatever a recycled holder last
        // showed.
        MovieListBean.ResultInfoBean.ListBean bean = (MovieListBean.ResultInfoBean.ListBean) getItem(position);
        if (bean != null) {
            Date date = null;
            // Reformatting the parsed date gives a fixed yyyy-MM-dd string whose last two
            // characters are the zero-padded day; for example, day 5 shows as "05日".
            SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                // A parse failure is only logged, and date stays null.
                date = DateUtil.StringToDate(bean.getSchedule_date(), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String Movie = birtday.format(date);
            holder.text_day.setText(Movie.substring(Movie.length() - 2, Movie.length()) + "日");
            // The label returned for the segment is shown as is, and it also selects the text
            // color below.
            String str = DateUtil.getMovieTime(bean.getSchedule_segment());
            holder.text_content.setText(str);
            // Default panel state; the is_yuliu check further down sets both panels again in every
            // case.
            holder.rela_left.setVisibility(View.GONE);
            holder.rela_right.setVisibility(View.VISIBLE);
            // A switch on a String compares with equals, so only an exact match with one of the
            // six labels changes the colors. Any other label leaves the colors that a recycled
            // cell had before. All four texts get the same color, so whichever panel is shown
            // matches.
            switch (str) {
                case "晚上":
                    holder.text_day.setTextColor(context.getResources().getColor(R.color.move_ws));
                    holder.text_content.setTextColor(context.getResources().getColor(R.color.move_ws));
                    holder.yu_day.setTextColor(context.getResources().getColor(R.color.move_ws));
                    holder.text_content_y.setTextColor(context.getResources().getColor(R.color.move_ws));
                    break;
                case "全天":
                    holder.text_day.setTextColor(context.getResources().getColor(R.color.move_qut));
                    holder.text_content.setTextColor(context.getResources().getColor(R.color.move_qut));
                    holder.yu_day.setTextColor(context.getResources().getColor(R.color.move_qut));
                    holder.text_content_y.setTextColor(context.getResources().getColor(R.color.move_qut));
                    break;
                case "上午":
                    holder.text_day.setTextColor(context.getResources().getColor(R.color.move_sw));
                    holder.text_content.setTextColor(context.getResources().getColor(R.color.move_sw));
                    holder.yu_day.setTextColor(context.getResources().getColor(R.color.move_sw));
                    holder.text_content_y.setTextColor(context.getResources().getColor(R.color.move_sw));
                    break;
                case "中午":
                    holder.text_day.setTextColor(context.getResources().getColor(R.color.move_zw));
                    holder.text_content.setTextColor(context.getResources().getColor(R.color.move_zw));
                    holder.yu_day.setTextColor(context.getResources().getColor(R.color.move_zw));
                    holder.text_content_y.setTextColor(context.getResources().getColor(R.color.move_zw));
                    break;
                case "下午":
                    holder.text_day.setTextColor(context.getResources().getColor(R.color.move_xw));
                    holder.text_content.setTextColor(context.getResources().getColor(R.color.move_xw));
                    holder.yu_day.setTextColor(context.getResources().getColor(R.color.move_xw));
                    holder.text_content_y.setTextColor(context.getResources().getColor(R.color.move_xw));
                    break;
                case "不接单":
                    holder.text_day.setTextColor(context.getResources().getColor(R.color.move_bjd));
                    holder.text_content.setTextColor(context.getResources().getColor(R.color.move_bjd));
                    holder.yu_day.setTextColor(context.getResources().getColor(R.color.move_bjd));
                    holder.text_content_y.setTextColor(context.getResources().getColor(R.color.move_bjd));
                    break;
            }
            // When is_yuliu is 1, the day and label are copied into the left panel, which is shown
            // alone; any other value shows only the right panel.
            if (bean.getIs_yuliu() == 1) {
                holder.yu_day.setText(Movie.substring(Movie.length() - 2, Movie.length()) + "日");
                holder.text_content_y.setText(str);
                holder.rela_left.setVisibility(View.VISIBLE);
                holder.rela_right.setVisibility(View.GONE);
            } else {
                holder.rela_left.setVisibility(View.GONE);
                holder.rela_right.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the cell's two panels and their texts; ButterKnife fills them when the constructor
     * runs.
     */
    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_day)
        TextView text_day;
        @BindView(R.id.text_content)
        TextView text_content;
        @BindView(R.id.rela_right)
        LinearLayout rela_right;
        @BindView(R.id.yu_day)
        TextView yu_day;
        @BindView(R.id.rela_left)
        LinearLayout rela_left;
        @BindView(R.id.text_content_y)
        TextView text_content_y;


        public ConfirmHolder(View convertView) {
            super(convertView);
            // Fills the six @BindView fields through MovieListdAdapter$ConfirmHolder_ViewBinding;
            // an id missing from item_movie_adperlist throws here.
            ButterKnife.bind(this, convertView);
        }
    }
}
