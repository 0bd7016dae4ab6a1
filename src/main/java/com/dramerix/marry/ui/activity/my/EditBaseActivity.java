/*
 * Edits height or weight as text, chosen by the "title" extra, and returns the trimmed value with
 * result code 6. init reads the title and the starting value from the extras. For the two known
 * titles it prefills the field, sets the hint and shows the unit label CM or KG. The toolbar save
 * button packs the value and the same title into the result. No numeric check happens here, so
 * whatever was typed, including an empty string, goes back to the caller.
 */
package com.dramerix.marry.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;

/**
 * description: 编辑身高和体重
 */

public class EditBaseActivity extends BaseActivity<UserPresenter> implements UserContract.IUserView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_nickname)
    EditText edit_nickname;
    @BindView(R.id.text_context_change)
    TextView text_context_change;
    String title;
    String editcontext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_base);
        ButterKnife.bind(this);
        initToolBar(toolbar, title, true, "保存", new RightButtonClickListen() {
            @Override
            public void click() {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                // Trimmed but not parsed: " 170 " comes back as "170", and "abc" comes back
                // unchanged.
                b.putString("editcontext", edit_nickname.getText().toString().trim());
                b.putString("title", title);
                intent.putExtras(b);
                // Code 6 separates this editor's result from EditActivity, which answers with 4.
                setResult(6, intent);
                finish();
            }
        });
    }

    @Override
    public void showUserInfo(GetUserBean userBean) {

    }

    @Override
    public void UserContractInfo(String user) {

    }

    @Override
    public void getVerityCode() {

    }

    @Override
    public void getReultInfo(String result_info) {

    }

    @Override
    public void getMessageBean(MessageBean mMessageBean) {

    }

    @Override
    public UserPresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("editcontext")) {
                editcontext = bundle.getString("editcontext");
            }
        }
        // title must be present in the extras because it is dereferenced directly. An unmatched
        // title leaves the field, hint and unit label as the layout defines them.
        if (title.equals("编辑身高")) {
            edit_nickname.setText(editcontext);
            edit_nickname.setHint("请输入身高");
            text_context_change.setText("CM");
        }
        if (title.equals("编辑体重")) {
            edit_nickname.setText(editcontext);
            edit_nickname.setHint("请输入体重");
            text_context_change.setText("KG");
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
