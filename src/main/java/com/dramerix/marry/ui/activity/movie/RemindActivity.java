/*
 * Collects one reminder of one of three kinds and returns it to the caller as a serialized
 * ClockBean.RehearsalBean: rehearsal (type 0), meeting (type 1) or other. init reads the kind, the
 * wedding text, the existing alarm count and the hotel from the launching Intent, then relabels
 * the form to match the kind. initViewsAndEvents builds the date-time pickers and parses the
 * wedding text into a number. Taps on the event row and on the two alarm fields open pickers whose
 * listeners check the chosen time against now before showing it. The save button validates the
 * fields for the kind, counts alarms against a limit of two and finishes with RESULT_OK.
 */
package com.dramerix.marry.ui.activity.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.ClockBean;
import com.dramerix.marry.pickerview.weelview.TimePickerView;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.CalendarUtil;
import com.dramerix.marry.utils.DateUtil;
import com.dramerix.marry.utils.Tt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RemindActivity extends BaseActivity {
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_remnid_address)
    TextView text_remnid_address;
    @BindView(R.id.text_remnid_time)
    TextView text_remnid_time;
    @BindView(R.id.edit_remnid_address)
    EditText edit_remnid_address;
    @BindView(R.id.linea_middle)
    LinearLayout linea_middle;
    @BindView(R.id.edit_gamename)
    TextView edit_gamename;
    @BindView(R.id.edit_remarks)
    EditText edit_remarks;
    @BindView(R.id.text_clock)
    TextView text_clock;
    @BindView(R.id.text_clocks)
    TextView text_clocks;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.text_week)
    TextView text_week;
    @BindView(R.id.linea_hearsal)
    LinearLayout linea_hearsal;
    @BindView(R.id.hearsal_gamename)
    TextView hearsal_gamename;
    @BindView(R.id.hearsal_time)
    TextView hearsal_time;
    @BindView(R.id.hearsal_week)
    TextView hearsal_week;
    /**
     * Reminder kind from the "remnidType" extra: 0 is rehearsal, 1 is meeting, and anything else
     * uses the reduced form. A missing extra gives 0, so the default is rehearsal mode.
     */
    private int remindType;
    /**
     * mTimePickerView is opened by Time(). The other three each back one field: the event row, the
     * first alarm and the second alarm. Because each field has its own picker, setting one
     * listener never replaces another field's listener.
     */
    private TimePickerView mTimePickerView;
    private TimePickerView mTimePickerView_clock;
    private TimePickerView mTimePickerView_clocks;
    private TimePickerView mTimePickerView_hearsal;
    /**
     * webbing is the wedding text from the "webbing" extra and is shown in edit_gamename.
     * webhunning is that text with its colons removed.
     */
    private String webbing, webhunning;
    private String hotel;
    private double dou_web;
    /**
     * Number of alarms already set for this reminder, from the "number" extra (0 if missing). Each
     * save attempt adds one per filled alarm field, and the total may not exceed two.
     */
    private int number;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
        // Binding must follow setContentView so the layout's views exist; the @BindView fields
        // stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * Reads webbing, so it needs init to have run first. A null webbing, or text that is not
     * numeric once stripped, makes the parse below throw.
     */
    @Override
    public void initViewsAndEvents() {
        //当前时间
        Calendar todayStart = Calendar.getInstance();
        int year = todayStart.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and it is passed to the pickers exactly as Calendar
        // reports it.
        int Month = todayStart.get(Calendar.MONTH);
        int MonthDay = todayStart.get(Calendar.DAY_OF_MONTH);
        // All four pickers start from the same date, today.
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL, year, Month, MonthDay, 1);
        mTimePickerView_hearsal = new TimePickerView(this, TimePickerView.Type.ALL, year, Month, MonthDay, 1);
        mTimePickerView_clock = new TimePickerView(this, TimePickerView.Type.ALL, year, Month, MonthDay, 1);
        mTimePickerView_clocks = new TimePickerView(this, TimePickerView.Type.ALL, year, Month, MonthDay, 1);
        /**
         * 去掉冒号、空格和横线
         * 比较时是个double
         */
        webhunning = webbing.replaceAll(":", "");
        // A "yyyy-MM-dd HH:mm" text becomes twelve digits in year, month, day, hour, minute order,
        // so a larger number is always a later time.
        dou_web = Double.valueOf(webhunning.replace(" ", "").replace("-", ""));
    }

    /**
     * Sets the form up for the reminder kind before any tap. An absent extra leaves the default: 0
     * for the integers and null for the strings.
     */
    @Override
    public void init() {
        if (getIntent() != null) {
            remindType = getIntent().getIntExtra("remnidType", 0);
            webbing = getIntent().getStringExtra("webbing");
            number = getIntent().getIntExtra("number", 0);
            hotel = getIntent().getStringExtra("hotel");
        }
        edit_gamename.setText(webbing);
        // Rehearsal mode fills the place with the hotel extra and makes it non-focusable, so the
        // place cannot be typed over.
        if (remindType == 0) {
            initToolBar(toolbar, "彩排提醒", true, "", null);
            text_remnid_address.setText("彩排地点：");
            text_remnid_time.setText("彩排时间：");
            edit_remnid_address.setHint("请输入彩排地点");
            hearsal_gamename.setHint("请选择彩排时间");
            edit_remnid_address.setText(hotel);
            edit_remnid_address.setFocusable(false);
        } else if (remindType == 1) {
            initToolBar(toolbar, "约见提醒", true, "", null);
            text_remnid_address.setText("约见地点：");
            text_remnid_time.setText("约见时间：");
            edit_remnid_address.setHint("请输入约见地点");
            hearsal_gamename.setHint("请选择约见时间");
            edit_remnid_address.setFocusable(true);
        } else {
            initToolBar(toolbar, "其他提醒", true, "", null);
            linea_middle.setVisibility(View.GONE);
        }
    }

    private void Time() {
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//日期格式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                String time = birtday.format(date);
                String hm = simpleDateFormat.format(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                CalendarUtil calendarUtil = new CalendarUtil(calendar);
                String weekDay = calendarUtil.getDay();
            }
        });
        mTimePickerView.show();
    }

    /**
     * One click handler serves the event row, both alarm fields and the save button, and
     * dispatches on the view id.
     */
    @OnClick({R.id.linea_hearsal, R.id.text_clock, R.id.text_clocks, R.id.btn_login})
    void Confrim(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Before any field is checked, a count of two or more already blocks saving, with
                // the same two-alarm message in both branches.
                if (number > 2) {
                    Tt.showLong(this, "该提醒只能设置两个闹钟！");
                } else if (number == 2) {
                    Tt.showLong(this, "该提醒只能设置两个闹钟！");
                } else if (TextUtils.isEmpty(edit_gamename.getText().toString().trim())) {
                    Tt.showLong(this, "请选择婚礼时间！");
                } else {
                    if (remindType == 0) {
                        if (TextUtils.isEmpty(edit_remnid_address.getText().toString().trim())) {
                            Tt.showLong(this, "请输入彩排地点！");
                        } else if (TextUtils.isEmpty(hearsal_gamename.getText().toString().trim())) {
                            Tt.showLong(this, "请选择彩排时间！");
                        } else if (TextUtils.isEmpty(text_clock.getText().toString().trim()) && TextUtils.isEmpty(text_clocks.getText().toString().trim())) {
                            Tt.showLong(this, "请选择闹钟时间！");
                        } else {
                            // Only non-empty alarm fields become ClockTime entries, in
                            // first-then-second order, and each one adds one to number.
                            List<ClockBean.RehearsalBean.ClockTime> listTime = new ArrayList<>();
                            if (!TextUtils.isEmpty(text_clock.getText().toString())) {
                                number++;
                                ClockBean.RehearsalBean.ClockTime clockTime = new ClockBean.RehearsalBean.ClockTime();
                                clockTime.setDatetime(text_clock.getText().toString());
                                listTime.add(clockTime);
                            }
                            if (!TextUtils.isEmpty(text_clocks.getText().toString())) {
                                number++;
                                ClockBean.RehearsalBean.ClockTime clockTime = new ClockBean.RehearsalBean.ClockTime();
                                clockTime.setDatetime(text_clocks.getText().toString());
                                listTime.add(clockTime);
                            }
                            // Example: number 1 from the intent plus two filled alarms gives 3, so
                            // the save is refused. The field keeps 3, so the next tap stops at the
                            // first guard.
                            if (number > 2) {
                                Tt.showLong(this, "该提醒只能设置两个闹钟！");
                            } else {
                                // The rehearsal result carries the wedding text, place,
                                // rehearsal_date, trimmed remark, alarm list and kind.
                                ClockBean.RehearsalBean rehearsalBean = new ClockBean.RehearsalBean();
                                rehearsalBean.setWedding_date(edit_gamename.getText().toString());
                                rehearsalBean.setAddress(edit_remnid_address.getText().toString());
                                rehearsalBean.setRehearsal_date(hearsal_gamename.getText().toString());
                                rehearsalBean.setRemark(edit_remarks.getText().toString().trim());
                                rehearsalBean.setReminding(listTime);
                                rehearsalBean.setRemindType(remindType);
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // The caller reads the bean from the "back_data" extra.
                                // putSerializable requires RehearsalBean to be Serializable.
                                bundle.putSerializable("back_data", rehearsalBean);
                                intent.putExtras(bundle);
                                // The result is set before finish() so it is delivered to the
                                // activity that started this one for a result.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    } else if (remindType == 1) {
                        // Meeting mode applies the same checks as rehearsal, with meeting wording.
                        if (TextUtils.isEmpty(edit_remnid_address.getText().toString().trim())) {
                            Tt.showLong(this, "请输入约见地点！");
                        } else if (TextUtils.isEmpty(edit_remnid_address.getText().toString().trim())) {
                            Tt.showLong(this, "请输入约见地点！");
                        } else if (TextUtils.isEmpty(hearsal_gamename.getText().toString().trim())) {
                            Tt.showLong(this, "请选择约见时间！");
                        } else if (TextUtils.isEmpty(text_clock.getText().toString().trim()) && TextUtils.isEmpty(text_clocks.getText().toString().trim())) {
                            Tt.showLong(this, "请选择闹钟时间！");

                        } else {
                            List<ClockBean.RehearsalBean.ClockTime> listTime = new ArrayList<>();
                            if (!TextUtils.isEmpty(text_clock.getText().toString())) {
                                number++;
                                ClockBean.RehearsalBean.ClockTime clockTime = new ClockBean.RehearsalBean.ClockTime();
                                clockTime.setDatetime(text_clock.getText().toString());
                                listTime.add(clockTime);
                            }
                            if (!TextUtils.isEmpty(text_clocks.getText().toString())) {
                                number++;
                                ClockBean.RehearsalBean.ClockTime clockTime = new ClockBean.RehearsalBean.ClockTime();
                                clockTime.setDatetime(text_clocks.getText().toString());
                                listTime.add(clockTime);
                            }
                            if (number > 2) {
                                Tt.showLong(this, "该提醒只能设置两个闹钟！");
                            } else {
                                ClockBean.RehearsalBean rehearsalBean = new ClockBean.RehearsalBean();
                                rehearsalBean.setWedding_date(edit_gamename.getText().toString());
                                rehearsalBean.setAddress(edit_remnid_address.getText().toString());
                                // The meeting result differs from rehearsal only in storing the
                                // event time in meet_date instead of rehearsal_date.
                                rehearsalBean.setMeet_date(hearsal_gamename.getText().toString());
                                rehearsalBean.setRemark(edit_remarks.getText().toString().trim());
                                rehearsalBean.setReminding(listTime);
                                rehearsalBean.setRemindType(remindType);
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("back_data", rehearsalBean);
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    } else {
                        // The other kind needs only an alarm, since the wedding text was checked
                        // above.
                        if (TextUtils.isEmpty(text_clock.getText().toString().trim()) && TextUtils.isEmpty(text_clocks.getText().toString().trim())) {
                            Tt.showLong(this, "请选择闹钟时间！");
                        } else {
                            List<ClockBean.RehearsalBean.ClockTime> listTime = new ArrayList<>();
                            if (!TextUtils.isEmpty(text_clock.getText().toString())) {
                                number++;
                                ClockBean.RehearsalBean.ClockTime clockTime = new ClockBean.RehearsalBean.ClockTime();
                                clockTime.setDatetime(text_clock.getText().toString());
                                listTime.add(clockTime);
                            }
                            if (!TextUtils.isEmpty(text_clocks.getText().toString())) {
                                number++;
                                ClockBean.RehearsalBean.ClockTime clockTime = new ClockBean.RehearsalBean.ClockTime();
                                clockTime.setDatetime(text_clocks.getText().toString());
                                listTime.add(clockTime);
                            }
                            if (number > 2) {
                                Tt.showLong(this, "该提醒只能设置两个闹钟！");
                            } else {
                                // This kind sets no address and no event date on the bean.
                                ClockBean.RehearsalBean rehearsalBean = new ClockBean.RehearsalBean();
                                rehearsalBean.setWedding_date(edit_gamename.getText().toString());
                                rehearsalBean.setRemark(edit_remarks.getText().toString().trim());
                                rehearsalBean.setReminding(listTime);
                                rehearsalBean.setRemindType(remindType);
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("back_data", rehearsalBean);
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                }
                break;
            case R.id.linea_hearsal:
                // The chosen time is shown in hearsal_gamename as "yyyy-MM-dd HH:mm", and the save
                // step requires that text to be non-empty for types 0 and 1.
                mTimePickerView_hearsal.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());//日期格式
                        SimpleDateFormat hhmm = new SimpleDateFormat("yyyyMMdd");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String hm = simpleDateFormat.format(date);
                        String sTime = birtday.format(date);
                        // Colons, spaces and dashes are stripped from both the chosen time and the
                        // current time, giving digit strings in year-to-minute order. Comparing
                        // them as doubles then orders them by time, provided DateUtil.formatData
                        // uses the same layout.
                        String startime = sTime.toString().replaceAll(":", "");
                        String newTimes = startime.replace(" ", "").replace("-", "");
                        String CurrentTime = DateUtil.formatData(new Date());
                        String currentTimes = CurrentTime.replaceAll(":", "");
                        String newcurrentTimes = currentTimes.replace(" ", "").replace("-", "");
                        double startd = Double.valueOf(newTimes);
                        double CurrentTimeD = Double.valueOf(newcurrentTimes);
                        // Only a strictly earlier minute is refused, so picking the current minute
                        // passes. The refusal applies only to rehearsal and meeting; for any other
                        // kind a past time falls through and is still shown.
                        if (startd < CurrentTimeD) {
                            if (remindType == 0) {
                                Tt.showShort(RemindActivity.this, "彩排时间不能小于当前时间");
                                return;
                            } else if (remindType == 1) {
                                Tt.showShort(RemindActivity.this, "约见时间不能小于当前时间");
                                return;
                            }
                        }
                        hearsal_gamename.setText(sTime);
                    }
                });
                mTimePickerView_hearsal.show();
                break;
            case R.id.text_clock:
                // The first alarm refuses any time before now; otherwise it shows the time as
                // "yyyy-MM-dd HH:mm", the text later stored as the ClockTime datetime.
                mTimePickerView_clock.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());//日期格式
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String sTime = birtday.format(date);
                        String startime = sTime.toString().replaceAll(":", "");
                        String newTimes = startime.replace(" ", "").replace("-", "");
                        String CurrentTime = DateUtil.formatData(new Date());
                        String currentTimes = CurrentTime.replaceAll(":", "");
                        String newcurrentTimes = currentTimes.replace(" ", "").replace("-", "");
                        double startd = Double.valueOf(newTimes);
                        double CurrentTimeD = Double.valueOf(newcurrentTimes);
                        if (startd < CurrentTimeD) {
                            Tt.showShort(RemindActivity.this, "闹钟设置时间不能小于当前时间");
                        } else {
                            String hm = simpleDateFormat.format(date);
                            String time = birtday.format(date);
                            text_clock.setText(time);
                        }
                    }
                });
                mTimePickerView_clock.show();
                break;
            case R.id.text_clocks:
                // The second alarm uses the same check as the first but writes to text_clocks.
                mTimePickerView_clocks.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        SimpleDateFormat birtday = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());//日期格式
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String sTime = birtday.format(date);
                        String startime = sTime.toString().replaceAll(":", "");
                        String newTimes = startime.replace(" ", "").replace("-", "");
                        String CurrentTime = DateUtil.formatData(new Date());
                        String currentTimes = CurrentTime.replaceAll(":", "");
                        String newcurrentTimes = currentTimes.replace(" ", "").replace("-", "");
                        double startd = Double.valueOf(newTimes);
                        double CurrentTimeD = Double.valueOf(newcurrentTimes);
                        if (startd < CurrentTimeD) {
                            Tt.showShort(RemindActivity.this, "闹钟设置时间不能小于当前时间");
                        } else {
                            String hm = simpleDateFormat.format(date);
                            String time = birtday.format(date);
                            text_clocks.setText(time);
                        }
                    }
                });
                mTimePickerView_clocks.show();
                break;
        }
    }

    @Override
    public void onDestoryActivity() {

    }
}
