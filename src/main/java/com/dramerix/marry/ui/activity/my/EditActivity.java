/*
 * Edits one text value, either a nickname or a detailed address, chosen by the "title" extra, and
 * returns it with result code 4. init reads the title and the starting text from the intent
 * extras. It then attaches a MyTextWatcher built with 10 or 15 and a tag of 0 or 1, and this
 * activity receives the watcher's TextChanges callback. TextChanges uses that tag to pick the
 * counter's denominator. The toolbar save button returns the trimmed text together with the same
 * title, so the receiver can tell which field came back.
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
import com.dramerix.marry.utils.MyTextWatcher;

/**
 * description:修改昵称
 */
public class EditActivity extends BaseActivity<UserPresenter> implements UserContract.IUserView, MyTextWatcher.TextWatcher {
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
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        initToolBar(toolbar, title, true, "保存", new RightButtonClickListen() {
            @Override
            public void click() {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                // The text is trimmed and not otherwise checked, so an empty value can be
                // returned.
                b.putString("editcontext", edit_nickname.getText().toString().trim());
                // Sending the title back with the text lets the receiver distinguish a nickname
                // result from an address result, since both use code 4.
                b.putString("title", title);
                intent.putExtras(b);
                setResult(4, intent);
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
        // title is dereferenced without a null check, so the caller must supply the "title" extra.
        // Any title other than these two exact strings leaves the field unfilled, unhinted and
        // without a watcher.
        if (title.equals("编辑昵称")) {
            // The watcher is added before setText, so the prefilled text already passes through
            // it.
            edit_nickname.addTextChangedListener(new MyTextWatcher(edit_nickname, 10, this, this, 0, 0, null));
            edit_nickname.setText(editcontext);
            edit_nickname.setHint("请输入昵称");
        }
        if (title.equals("编辑详细地址")) {
            edit_nickname.addTextChangedListener(new MyTextWatcher(edit_nickname, 15, this, this, 1, 0, null));
            edit_nickname.setText(editcontext);
            edit_nickname.setHint("请输入详细地址");
        }


    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void TextChanges(EditText view, int length, int type, int pos, String nogaitext, Object dialog) {

        // type is the tag given to the watcher in init: 0 for the nickname, 1 for the address. For
        // example, 7 characters typed into the address field shows "(7/15)". The other parameters
        // are not used here.
        if (type == 0) {
            text_context_change.setText("(" + String.valueOf(length) + "/10)");
        }
        if (type == 1) {
            text_context_change.setText("(" + String.valueOf(length) + "/15)");
        }

    }
}
