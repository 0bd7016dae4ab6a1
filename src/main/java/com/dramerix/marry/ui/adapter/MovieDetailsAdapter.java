/*
 * Shows one schedule entry per row. onBindViewHolder takes a ListBean from the base adapter and
 * fills the day, segment, weekday, partner, address, creation month and first contact name. It
 * sets the row's background and badge icons from the bean's flags and from its schedule date
 * compared with the current time. Three optional reminder JSON strings are parsed with Gson, and
 * the alarm icon is shown if any of them has a non-empty reminder list in its first entry. Tapping
 * a row opens MovieDetailsActivity with the schedule id and the user id given to the constructor.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.ClockjBean;
import com.dramerix.marry.bean.ClockjkBean;
import com.dramerix.marry.bean.ClockjnBean;
import com.dramerix.marry.bean.GuBean;
import com.dramerix.marry.bean.MovieListBean;
import com.dramerix.marry.ui.activity.movie.MovieDetailsActivity;
import com.dramerix.marry.utils.CalendarUtil;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.DateUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieDetailsAdapter extends SimpleBaseRecycleViewAdapter<MovieDetailsAdapter.ConfirmHolder> {
    /**
     * User id forwarded to the details screen; null or empty is sent as an empty string.
     */
    private String user_id;

    public MovieDetailsAdapter(Context context, String uid) {
        super(context);
        this.user_id = uid;
    }

    @Override
    public MovieDetailsAdapter.ConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie_adperclock, parent, false);
        // The adapter is registered as the click listener here, but onBindViewHolder later
        // replaces it on the same itemView with its own listener.
        view.setOnClickListener(this);
        return new MovieDetailsAdapter.ConfirmHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieDetailsAdapter.ConfirmHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final MovieListBean.ResultInfoBean.ListBean bean = (MovieListBean.ResultInfoBean.ListBean) getItem(position);

        Date date = null;
        Date Cdate = null;
        SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Both parses share one try, so if the schedule date fails to parse, the creation date
            // is never parsed and both stay null.
            date = DateUtil.StringToDate(bean.getSchedule_date(), "yyyy-MM-dd");
            Cdate = DateUtil.StringToDate(bean.getCreate_date(), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            Calendar calendar_dao = Calendar.getInstance();
            calendar_dao.setTime(date);
            CalendarUtil cal = new CalendarUtil(calendar_dao);
            // The text for text_lunch comes from CalendarUtil, built on the schedule date.
            String dayn = cal.getDay();
            String Movie = birtday.format(date);
            // A yyyy-MM-dd string is always ten characters long, so its last two characters are
            // the zero-padded day of the month; for example, day 9 shows as "09".
            holder.text_day.setText(Movie.substring(Movie.length() - 2, Movie.length()));
            holder.text_lunch.setText(dayn);
        }

        holder.type_name.setText(bean.getSchedule_type_name());
        holder.text_hours.setText(DateUtil.getMovieTime(bean.getSchedule_segment()));
        holder.text_week.setText(DateUtil.getWeekOfDate(date));
        holder.text_name.setText(bean.getCollaborator_name());
        // An is_yuliu value of 0 hides the marker image; any other value shows it.
        if (bean.getIs_yuliu() == 0) {
            holder.image_view_y.setVisibility(View.GONE);
        } else {
            holder.image_view_y.setVisibility(View.VISIBLE);
        }
        holder.text_content.setText(bean.getAddress_detail());
        // Made visible first because a recycled holder may still have it hidden from an earlier
        // segment-6 row.
        holder.type_name.setVisibility(View.VISIBLE);
        // Segment 6 replaces the address with a fixed label, hides the right panel and the type
        // label, and gives the left panel the grey background; every other segment restores the
        // right panel and the normal background.
        if (bean.getSchedule_segment() == 6) {
            holder.text_content.setText("不接单");
            holder.rela_right.setVisibility(View.GONE);
            holder.rela_left.setBackgroundResource(R.drawable.item_movie_grey);
            holder.type_name.setVisibility(View.GONE);
        } else {
            holder.rela_right.setVisibility(View.VISIBLE);
            holder.rela_left.setBackgroundResource(R.drawable.item_movie_bg);
        }
        // No locale is passed, so the device's default locale formats the digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        if (Cdate != null) {
            String str = sdf.format(Cdate.getTime());
            // Dropping the last three characters removes the two day digits and the trailing 日,
            // leaving "yyyy年MM月".
            String oderPrice = str.substring(0, str.length() - 3);
            holder.text_create_time.setText(oderPrice);
        } else {
            holder.text_create_time.setVisibility(View.GONE);
        }

        // A new listener is created on each bind and captures this row's bean, so the schedule id
        // sent always matches the row that is currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("schedule_id", String.valueOf(bean.getId()));
                bundle.putString("user_id", TextUtils.isEmpty(user_id) ? "" : user_id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // getString turns the "contacts" member into text, which Gson reads as a list of GuBean;
        // only the first contact's name is shown. A missing key raises JSONException, which is
        // caught and leaves the text unchanged.
        if (bean.getContacts_json() != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(bean.getContacts_json());
                String contacts = jsonObject.getString("contacts");
                List<GuBean> list = new Gson().fromJson(contacts, new TypeToken<List<GuBean>>() {
                }.getType());
                if (!CollectionUtil.isEmpty(list)) {
                    GuBean guBean = list.get(0);
                    holder.text_collection_name.setText(guBean.getName());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The schedule date is reformatted as yyyy-MM-dd and its separators are removed, leaving
        // the digits yyyyMMdd as a number. The current time string from DateUtil.formatDataUtil is
        // stripped of colons, spaces and hyphens the same way, and the two are compared as
        // doubles.
        double WebbingTimeD = Double.valueOf(birtday.format(date).replaceAll(":", "").replace(" ", "").replace("-", ""));//返回字符串所表示的双精度数
        String mCurrentTime = DateUtil.formatDataUtil(new Date()).replaceAll(":", "");
        double CurrentTimeD = Double.valueOf(mCurrentTime.replace(" ", "").replace("-", ""));//返回字符串所表示的双精度数

        // When the schedule number is smaller than the current one, the left panel gets the grey
        // past-day background. This check runs after the segment check, so it overrides either
        // background set above.
        if (WebbingTimeD < CurrentTimeD) {
            holder.rela_left.setBackgroundResource(R.drawable.item_movie_bgrey);
        }
        // A pay_state of 0 hides image_jie; any other value shows it.
        if (bean.getPay_state() == 0) {
            holder.image_jie.setVisibility(View.GONE);
        } else {
            holder.image_jie.setVisibility(View.VISIBLE);
        }

        // Hidden first so that the three blocks below can only turn it on; one non-empty first
        // reminder list in any of them is enough.
        holder.image_nao.setVisibility(View.GONE);
        // The string "{}" counts as no reminders and is skipped without parsing. Any error while
        // parsing or reading the result is caught and leaves the icon as it was.
        if (bean.getRehearsal_reminding_json() != null && !bean.getRehearsal_reminding_json().equals("{}")) {
            try {
                Gson gson = new Gson();
                ClockjkBean list = gson.fromJson(bean.getRehearsal_reminding_json(), new TypeToken<ClockjkBean>() {
                }.getType());
                // Only the reminding list of the first rehearsal entry is checked.
                if (!CollectionUtil.isEmpty(list.getRehearsal())) {
                    List<?> listing = list.getRehearsal().get(0).getReminding();
                    if (!CollectionUtil.isEmpty(listing)) {
                        holder.image_nao.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bean.getMeet_reminding_json() != null && !bean.getMeet_reminding_json().equals("{}")) {
            try {
                Gson gson = new Gson();
                ClockjBean list = gson.fromJson(bean.getMeet_reminding_json(), new TypeToken<ClockjBean>() {
                }.getType());
                // Same check as above, applied to the first meet entry.
                if (!CollectionUtil.isEmpty(list.getMeet())) {
                    List<?> listing = list.getMeet().get(0).getReminding();
                    if (!CollectionUtil.isEmpty(listing)) {
                        holder.image_nao.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bean.getOther_reminding_json() != null && !bean.getOther_reminding_json().equals("{}")) {
            try {
                Gson gson = new Gson();
                ClockjnBean list = gson.fromJson(bean.getOther_reminding_json(), new TypeToken<ClockjnBean>() {
                }.getType());
                // Same check, applied to the first entry of the other list.
                if (!CollectionUtil.isEmpty(list.getOther())) {
                    List<?> listing = list.getOther().get(0).getReminding();
                    if (!CollectionUtil.isEmpty(listing)) {
                        holder.image_nao.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the row's views. ButterKnife fills the fields when the constructor calls bind, so they
     * can be used only after construction.
     */
    public class ConfirmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        public TextView text_name;
        @BindView(R.id.image_view_y)
        ImageView image_view_y;
        @BindView(R.id.rela_right)
        RelativeLayout rela_right;
        @BindView(R.id.text_content)
        TextView text_content;
        @BindView(R.id.text_hours)
        TextView text_hours;
        @BindView(R.id.text_week)
        TextView text_week;
        @BindView(R.id.text_lunch)
        TextView text_lunch;
        @BindView(R.id.text_day)
        TextView text_day;
        @BindView(R.id.text_create_time)
        TextView text_create_time;
        @BindView(R.id.rela_left)
        RelativeLayout rela_left;
        @BindView(R.id.type_name)
        TextView type_name;
        @BindView(R.id.text_collection_name)
        TextView text_collection_name;
        @BindView(R.id.image_jie)
        ImageView image_jie;
        @BindView(R.id.image_nao)
        ImageView image_nao;

        public ConfirmHolder(View convertView) {
            super(convertView);
            // Finds MovieDetailsAdapter$ConfirmHolder_ViewBinding and fills every @BindView field;
            // an id missing from item_movie_adperclock throws here.
            ButterKnife.bind(this, convertView);

        }
    }
}
