/*
 * Shows a list of items as one NumberPicker wheel inside a bottom dialog. A caller builds it,
 * loads items with setPicker, sets a listener and calls show. Each item's label comes from
 * IPickerViewData when the item implements it, and from String.valueOf otherwise. Either button
 * dismisses the dialog, and only the submit button reports the wheel's current index.
 */
package com.dramerix.marry.pickerview;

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
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.pickerview.adapter.PickerViewAnimateUtil;
import com.dramerix.marry.pickerview.listener.IPickerViewData;

import java.util.ArrayList;

/**
 * Bottom picker with one wheel of options. 确定 hands the chosen index to the
 * OnOptionsSelectListener as options1 (the other two are always 0).
 */
public class OptionsPickerView<T> extends Dialog implements View.OnClickListener {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private NumberPicker wheel;
    private OnOptionsSelectListener optionsSelectListener;

    /**
     * mode: callers pass 0 for the gender list and 1 for the bank list; both look the same.
     */
    public OptionsPickerView(Context context, int mode) {
        super(context);
        // Must come before setContentView, because Android does not allow window features to be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pickerview_panel);
        Window window = getWindow();
        // A transparent background, bottom gravity and full width together make the panel sit
        // flush along the bottom edge of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.pickerview_cancel).setOnClickListener(this);
        findViewById(R.id.pickerview_submit).setOnClickListener(this);
        wheel = new NumberPicker(context);
        // Blocks focus on the wheel's inner edit field, so a tap does not open the keyboard and
        // values can only be scrolled.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        ((LinearLayout) findViewById(R.id.pickerview_wheels)).addView(wheel,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.pickerview_title)).setText(title);
    }

    public void setPicker(ArrayList<T> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            // A plain String item shows as itself, while a bean that implements IPickerViewData
            // shows whatever its getPickerViewText() returns.
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // Clears the old labels first, so the wheel never pairs the new range with the previous,
        // possibly shorter, array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // The range runs from 0 to size - 1; for example, three items give 0 to 2. items must not
        // be empty.
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // Every reload starts the wheel at the first item.
        wheel.setValue(0);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        optionsSelectListener = listener;
    }

    @Override
    public void show() {
        super.show();
        findViewById(R.id.pickerview_root).startAnimation(AnimationUtils.loadAnimation(getContext(),
                PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }

    @Override
    public void onClick(View v) {
        // dismiss runs first for both buttons; the listener then fires only for submit.
        dismiss();
        if (v.getId() == R.id.pickerview_submit && optionsSelectListener != null) {
            // Choosing the third of three items sends options1 = 2; the other two arguments are
            // always 0.
            optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0);
        }
    }
}
