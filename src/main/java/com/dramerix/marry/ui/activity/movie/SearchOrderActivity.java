/*
 * Collects a search keyword and hands it back to the launching screen as an activity result; no
 * search runs here. onCreate inflates and binds the layout, then registers this activity as the
 * toolbar's right-button listener, so tapping "搜索" lands in click(). click() checks the input and
 * returns result code 1 with the trimmed keyword, plus the caller's "type" extra passed back
 * unchanged.
 */
package com.dramerix.marry.ui.activity.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.Tt;

/**
 * description:搜索订单
 */

public class SearchOrderActivity extends BaseActivity implements BaseActivity.RightButtonClickListen {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_look)
    EditText search_look;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(this);
        initToolBar(toolbar, "搜索订单", true, "搜索", this);
    }


    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void click() {
        // Trimming first means whitespace-only input counts as empty: a toast is shown and the
        // screen stays open.
        if (TextUtils.isEmpty(search_look.getText().toString().trim())) {
            Tt.showShort(this, "搜索内容不能为空");
            return;
        }
        Intent i = new Intent();
        i.putExtra("keywords", search_look.getText().toString().trim());
        // Copied from the launching intent; it is null if the caller set no "type".
        i.putExtra("type", getIntent().getStringExtra("type"));
        setResult(1, i);
        finish();

    }
}
