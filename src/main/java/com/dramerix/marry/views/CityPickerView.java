package com.dramerix.marry.views;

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
import com.dramerix.marry.bean.LocationBean;
import com.dramerix.marry.pickerview.adapter.PickerViewAnimateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker with three wheels: province, city and district, over a small region table with
 * the administrative codes. The first entry, 全国, stands for the whole country and has no
 * cities. 确定 hands the choice to the OnCitySelectListener as a LocationBean.
 */
public class CityPickerView extends Dialog implements View.OnClickListener {

    public interface OnCitySelectListener {
        void onCitySelect(LocationBean mLocationBean);
    }

    /**
     * One place a line, "name code"; each leading space is one level down (city, district).
     */
    private static final String[] REGIONS = {
            "全国 0",
            "北京市 110000", " 北京市 110100", "  东城区 110101", "  西城区 110102", "  朝阳区 110105",
            "  海淀区 110108",
            "上海市 310000", " 上海市 310100", "  黄浦区 310101", "  徐汇区 310104", "  浦东新区 310115",
            "江苏省 320000", " 南京市 320100", "  玄武区 320102", "  秦淮区 320104", "  建邺区 320105",
            "  鼓楼区 320106", "  浦口区 320111", "  栖霞区 320113", "  雨花台区 320114", "  江宁区 320115",
            " 无锡市 320200", "  滨湖区 320211", "  梁溪区 320213", "  新吴区 320214",
            " 苏州市 320500", "  虎丘区 320505", "  吴中区 320506", "  相城区 320507", "  姑苏区 320508",
            "浙江省 330000", " 杭州市 330100", "  上城区 330102", "  拱墅区 330105", "  西湖区 330106",
            "  滨江区 330108",
            " 宁波市 330200", "  海曙区 330203", "  江北区 330205", "  鄞州区 330212",
            "广东省 440000", " 广州市 440100", "  荔湾区 440103", "  越秀区 440104", "  海珠区 440105",
            "  天河区 440106",
            " 深圳市 440300", "  罗湖区 440303", "  福田区 440304", "  南山区 440305",
    };

    private static class Region {
        String name;
        int code;
        List<Region> subs = new ArrayList<>();
    }

    private Region root = new Region();
    private NumberPicker[] wheels = new NumberPicker[3];
    private OnCitySelectListener mListener;

    /**
     * preset (may be null) names the province, city and district the wheels open on.
     */
    public CityPickerView(Context context, LocationBean preset) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pickerview_panel);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.pickerview_cancel).setOnClickListener(this);
        findViewById(R.id.pickerview_submit).setOnClickListener(this);
        ((TextView) findViewById(R.id.pickerview_title)).setText("选择地区");

        Region[] last = {root, null, null};
        for (String line : REGIONS) {
            int level = line.length() - line.trim().length();
            String[] parts = line.trim().split(" ");
            Region region = new Region();
            region.name = parts[0];
            region.code = Integer.parseInt(parts[1]);
            last[level].subs.add(region);
            if (level < 2) {
                last[level + 1] = region;
            }
        }
        LinearLayout box = (LinearLayout) findViewById(R.id.pickerview_wheels);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = wheel(context, i);
            box.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(0, preset == null ? null : preset.getProvince());
        if (preset != null) {
            fill(1, preset.getCityLocation());
            fill(2, preset.getAddressLocation());
        }
    }

    /**
     * A wheel that refills the wheel to its right whenever its value changes, whether by a
     * swipe or by setValue.
     */
    private NumberPicker wheel(Context context, final int level) {
        NumberPicker wheel = new NumberPicker(context) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                if (level < 2 && wheels[2] != null) {
                    fill(level + 1, null);
                }
            }
        };
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (level < 2) {
                    fill(level + 1, null);
                }
            }
        });
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    /**
     * The places wheel level offers, given the wheels to its left.
     */
    private List<Region> items(int level) {
        List<Region> items = root.subs;
        for (int i = 0; i < level; i++) {
            int index = wheels[i].getValue();
            items = index < items.size() ? items.get(index).subs : new ArrayList<Region>();
        }
        return items;
    }

    /**
     * Puts the places of wheel level on it and turns it to name (the first when not found). A
     * level with no places shows one empty row.
     */
    private void fill(int level, String name) {
        List<Region> items = items(level);
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        int pick = 0;
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).name;
            if (names[i].equals(name)) {
                pick = i;
            }
        }
        NumberPicker wheel = wheels[level];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(pick);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        mListener = listener;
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
        if (v.getId() != R.id.pickerview_submit || mListener == null) {
            return;
        }
        Region[] chosen = new Region[3];
        for (int i = 0; i < chosen.length; i++) {
            List<Region> items = items(i);
            chosen[i] = wheels[i].getValue() < items.size() ? items.get(wheels[i].getValue()) : null;
        }
        LocationBean bean = new LocationBean();
        if (chosen[1] == null) {
            // The whole country: no province; its name stands as the city and the address.
            bean.setCity(chosen[0].name);
            bean.setDistrict("");
            bean.setAddress(chosen[0].name);
        } else {
            bean.setProvince(chosen[0].name);
            bean.setProvinceCode(chosen[0].code);
            bean.setCity(chosen[1].name);
            bean.setCityCode(chosen[1].code);
            bean.setDistrict(chosen[2] == null ? "" : chosen[2].name);
            bean.setCountyCode(chosen[2] == null ? 0 : chosen[2].code);
            bean.setAddress(bean.getProvince() + bean.getCityLocation() + bean.getAddressLocation());
        }
        mListener.onCitySelect(bean);
    }
}
