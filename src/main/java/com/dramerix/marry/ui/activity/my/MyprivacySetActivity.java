/*
 * Lets the user pick one of three visibility levels for a setting and hands the choice back to the
 * caller. init reads the caller's type and current level from the Intent, and initViewsAndEvents
 * marks the matching option. A tap marks the chosen option, returns its level code and label, and
 * closes the screen. The codes 1, 2 and 3 match the picker codes MyprivacyActivity stores, and
 * type "1" answers with result code 0 while any other type answers with 1.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;

public class MyprivacySetActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_pople_all)
    ImageButton image_pople_all;
    @BindView(R.id.image_pople_ch)
    ImageButton image_pople_ch;
    @BindView(R.id.image_pople_ally)
    ImageButton image_pople_ally;
    /**
     * The caller's "1" or "2". It decides only which result code is sent back with a choice.
     */
    private String type;
    /**
     * The three row layouts are bound but have no click handler; only the three image buttons
     * react to taps.
     */
    @BindView(R.id.liea_people_all)
    RelativeLayout liea_people_all;
    @BindView(R.id.liea_people_ch)
    RelativeLayout liea_people_ch;
    @BindView(R.id.liea_people_ally)
    RelativeLayout liea_people_ally;

    private ImageButton[] imageButtons;

    private String strStatic;

    /**
     * strStatic parsed as an int: 1 for the public option, 2 for planners only, 3 for hidden.
     */
    private int Static;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_privacyset);
        ButterKnife.bind(this);
        initToolBar(toolbar, "档期隐私设置", true, "", null);
    }


    @OnClick({R.id.image_pople_all, R.id.image_pople_ch, R.id.image_pople_ally})
    void rela_Movieset(View v) {
        switch (v.getId()) {
            case R.id.image_pople_all: {
                image_pople_all.setBackgroundResource(R.mipmap.round_y);
                image_pople_ch.setBackgroundResource(R.mipmap.round_w);
                image_pople_ally.setBackgroundResource(R.mipmap.round_w);
                Intent intenet = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("static", 1);
                bundle.putString("movie", "向所有人公开");
                intenet.putExtras(bundle);
                if (type.equals("1")) {
                    setResult(0, intenet);
                } else {
                    setResult(1, intenet);

                }
                finish();
            }
            break;
            case R.id.image_pople_ch: {
                image_pople_all.setBackgroundResource(R.mipmap.round_w);
                image_pople_ch.setBackgroundResource(R.mipmap.round_y);
                image_pople_ally.setBackgroundResource(R.mipmap.round_w);
                Intent intenet = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("static", 2);
                bundle.putString("movie", "向策划师公开");
                intenet.putExtras(bundle);
                if (type.equals("1")) {
                    setResult(0, intenet);
                } else {
                    setResult(1, intenet);

                }
                finish();
            }
            break;
            case R.id.image_pople_ally: {
                image_pople_all.setBackgroundResource(R.mipmap.round_w);
                image_pople_ch.setBackgroundResource(R.mipmap.round_w);
                image_pople_ally.setBackgroundResource(R.mipmap.round_y);
                Intent intenet = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("static", 3);
                bundle.putString("movie", "向所有人隐藏");
                intenet.putExtras(bundle);
                if (type.equals("1")) {
                    setResult(0, intenet);
                } else {
                    setResult(1, intenet);
                }
                finish();
            }
            break;

        }
    }


    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // Depends on init having set Static first. A code other than 1 to 3 leaves all three
        // buttons unchanged.
        switch (Static) {
            case 1:
                image_pople_all.setBackgroundResource(R.mipmap.round_y);
                image_pople_ch.setBackgroundResource(R.mipmap.round_w);
                image_pople_ally.setBackgroundResource(R.mipmap.round_w);
                break;
            case 2:

                image_pople_all.setBackgroundResource(R.mipmap.round_w);
                image_pople_ch.setBackgroundResource(R.mipmap.round_y);
                image_pople_ally.setBackgroundResource(R.mipmap.round_w);
                break;
            case 3:

                image_pople_all.setBackgroundResource(R.mipmap.round_w);
                image_pople_ch.setBackgroundResource(R.mipmap.round_w);
                image_pople_ally.setBackgroundResource(R.mipmap.round_y);
                break;
        }
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            // Both extras are read as strings, and static goes through Integer.parseInt, so the
            // caller has to send it as a decimal number such as "2".
            type = getIntent().getStringExtra("type");
            strStatic = getIntent().getStringExtra("static");
            Static = Integer.parseInt(strStatic);
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
