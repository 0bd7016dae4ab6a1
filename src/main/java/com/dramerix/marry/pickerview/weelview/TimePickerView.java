package com.dramerix.marry.pickerview.weelview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dramerix.marry.R;
import com.dramerix.marry.pickerview.adapter.PickerViewAnimateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom date picker: wheels for year, month and day, plus hour and minute for Type.ALL.
 * 确定 hands the chosen time to the OnTimeSelectListener.
 */
public class TimePickerView extends Dialog implements View.OnClickListener {

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private NumberPicker[] wheels;
    private OnTimeSelectListener timeSelectListener;

    /**
     * Opens on year, month (0-based, as Calendar.MONTH gives it) and day; hour and minute open on
     * the current time. range sets the years offered: 0 is a birth date (the last hundred years up
     * to this year); otherwise the wheel goes back range years and ten years ahead.
     */
    public TimePickerView(Context context, Type type, int year, int month, int day, int range) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pickerview_panel);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.pickerview_cancel).setOnClickListener(this);
        findViewById(R.id.pickerview_submit).setOnClickListener(this);

        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int from = range == 0 ? thisYear - 100 : thisYear - range;
        int to = range == 0 ? thisYear : thisYear + 10;
        int[][] spec = {{Math.min(from, year), Math.max(to, year), year}, {1, 12, month + 1}, {1, 31, day},
                {0, 23, now.get(Calendar.HOUR_OF_DAY)}, {0, 59, now.get(Calendar.MINUTE)}};
        wheels = new NumberPicker[type == Type.ALL ? 5 : 3];
        LinearLayout box = (LinearLayout) findViewById(R.id.pickerview_wheels);
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                wheels[2].setMaxValue(chosen(false).getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setMinValue(spec[i][0]);
            wheels[i].setMaxValue(spec[i][1]);
            wheels[i].setValue(spec[i][2]);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            box.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels[0].setOnValueChangedListener(dayRange);
        wheels[1].setOnValueChangedListener(dayRange);
        dayRange.onValueChange(wheels[1], 0, 0);
    }

    /**
     * The time on the wheels; the day is cut to the last day of the chosen month.
     */
    private Calendar chosen(boolean withDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        if (withDay) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (wheels.length == 5) {
                calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
                calendar.set(Calendar.MINUTE, wheels[4].getValue());
            }
        }
        return calendar;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    @Override
    public void show() {
        super.show();
        findViewById(R.id.pickerview_root).startAnimation(AnimationUtils.loadAnimation(getContext(),
                PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.pickerview_submit && timeSelectListener != null) {
            timeSelectListener.onTimeSelect(chosen(true).getTime());
        }
    }
}
