/*
 * Shows an account's points records in a ListView, one row per record, grouped under month
 * headers. getView reuses a row's ConfirmHolder through the view tag and writes the two remarks, a
 * signed amount and a short timestamp. It then decides whether the row's month header is visible
 * by comparing the row's year and month with those of the row above it. Rows whose date string
 * cannot be parsed get no header and no header comparison.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.PersonAccountBean;
import com.dramerix.marry.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountIntegralAdapter extends BaseListViewAdapter<PersonAccountBean.ResultInfoBean.ListBean> {
    private Context context;

    public AccountIntegralAdapter(Context context) {
        this.context = context;
    }
    /**
     * Year and month of the row before the one being bound. They are reset on every getView call.
     */
    private String year;
    private String month;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfirmHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_movie_account, null);
            holder = new ConfirmHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmHolder) convertView.getTag();
        }

        final PersonAccountBean.ResultInfoBean.ListBean bean = (PersonAccountBean.ResultInfoBean.ListBean) getItem(position);

        holder.remark1.setText(bean.getRemark1());
        holder.remark2.setText(bean.getRemark2());

        // Operation 1 prefixes a minus sign and 0 a plus sign, so num 30 shows as "-30" or "+30";
        // any other operation shows the bare number.
        if (bean.getOperation() == 1) {
            holder.text_num.setText("-"+bean.getNum());
        } else if (bean.getOperation() == 0) {
            holder.text_num.setText("+"+bean.getNum());
        }else {
            holder.text_num.setText(String.valueOf(bean.getNum()));
        }

        Date date =null;
        long time;
        //时间格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            date = DateUtil.StringToDate(bean.getInsert_date(), "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            time = date.getTime();
            String str = sdf.format(time);
            // Dropping the first two characters cuts the century, so a four-digit year in
            // yyyy-MM-dd HH:mm becomes yy-MM-dd HH:mm.
            holder.text_time.setText(str.substring(2));
        }

        //时间格式化
        SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月dd日");
        String format = date != null ? s.format(Long.valueOf(date.getTime())) : null;
        if(date != null) {
            // The formatted string ends in two day digits and 日, so removing the last three
            // characters leaves yyyy年MM月 as the header text.
            holder.text_create_time.setText(format.substring(0,format.length()-3));
        }else {
            holder.text_create_time.setVisibility(View.GONE);
        }
        // Without a parsed date there is no year/month to compare
        if (format == null) {
            return convertView;
        }

        // Cleared first so that a value left from the previous getView call cannot stand in for
        // this row's predecessor.
        year = null;
        month = null;
        if (position > 0) {
            try {
                Date prevDate = DateUtil.StringToDate(((PersonAccountBean.ResultInfoBean.ListBean) getItem(position - 1)).getInsert_date(), "yyyy-MM-dd HH:mm");
                if (prevDate != null) {
                    String prevFormat = s.format(Long.valueOf(prevDate.getTime()));
                    year = prevFormat.substring(0,4);
                    month = prevFormat.substring(5,7);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The header shows on position 0 and whenever the row above has no parsable date.
        // Otherwise it shows only when the year at characters 0-3 or the month at characters 5-6
        // differs; index 4 is the 年 character.
        if(TextUtils.isEmpty(year) || TextUtils.isEmpty(month)){
            year = format.substring(0,4);
            month = format.substring(5,7);
            holder.text_create_time.setVisibility(View.VISIBLE);
        }else {
            if(!year.equals(format.substring(0,4)) || !month.equals(format.substring(5,7))){
                holder.text_create_time.setVisibility(View.VISIBLE);
            } else {
                holder.text_create_time.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    public class ConfirmHolder {

        @BindView(R.id.remark1)
        TextView remark1;
        @BindView(R.id.remark2)
        TextView remark2;
        @BindView(R.id.text_num)
        TextView text_num;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_create_time)
        public TextView text_create_time;
        public ConfirmHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
