/*
 * Collects feedback text from the user and submits it with the cached user id through the
 * UserPresenter that presenter() supplies. A text watcher keeps a character counter in the form
 * "(n/300)" up to date. Submission is guarded by the is_open flag and a progress dialog. A success
 * callback closes the screen, and an error callback re-enables submission.
 */
package com.dramerix.marry.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GetUserBean;
import com.dramerix.marry.bean.MessageBean;
import com.dramerix.marry.bean.ResultInfoBean;
import com.dramerix.marry.contract.UserContract;
import com.dramerix.marry.presenter.UserPresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.utils.MyTextWatcher;
import com.dramerix.marry.utils.Tt;

import java.util.TreeMap;

/**
 * 功能：问题反馈
 */
public class MyQuestionActivity extends BaseActivity<UserPresenter> implements UserContract.IUserView, MyTextWatcher.TextWatcher {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_my_q)
    TextView text_my_q;
    @BindView(R.id.edit_feedback)
    EditText edit_feedback;
    @BindView(R.id.rela_submission)
    RelativeLayout rela_submission;
    /**
     * Guards against double submission. FeedBack sets it before sending, and showError clears it
     * so the user can retry.
     */
    boolean is_open = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_q);
        ButterKnife.bind(this);
        initToolBar(toolbar, "问题反馈", true, "", null);

    }

    @Override
    public UserPresenter presenter() {
        return new UserPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void showError(String error) {

        // Clearing the flag here is what lets the user tap submit again after a failed request.
        hideDialog();
        is_open = false;

    }

    @Override
    public void init() {
        // The 300 passed here matches the "/300" that TextChanges writes into the counter.
        edit_feedback.addTextChangedListener(new MyTextWatcher(edit_feedback, 300, this, this, 0, 0, null));


    }

    @Override
    public void onDestoryActivity() {

    }

    @OnClick({R.id.rela_submission})
    void feedback(View v) {

        switch (v.getId()) {
            // Whitespace-only text counts as empty, and FeedBack is never reached.
            case R.id.rela_submission:
                //提交
                if (TextUtils.isEmpty(edit_feedback.getText().toString().trim())) {
                    Tt.showLong(MyQuestionActivity.this, "请输入反馈内容!");
                } else {
                    FeedBack();
                }

                break;

            default:
                break;
        }


    }

    /**
     * 反馈
     */
    private void FeedBack() {
        // A tap while a request is pending (is_open true) is ignored.
        if (!is_open) {
            is_open = true;
            showDialog();

            // With no cached user id, only the dialog is dismissed and no request is sent.
            if (TextUtils.isEmpty(ResultInfoBean.getInstance().getCacheUid())) {
                hideDialog();
            } else {
                TreeMap<String, Object> tm = new TreeMap<String, Object>();
                tm.put("operation_type", "feedback");
                tm.put("user_id", ResultInfoBean.getInstance().getCacheUid());
                tm.put("feedback", edit_feedback.getText().toString().trim());
                // BaseActivity<UserPresenter> makes getPresenter() typed as a UserPresenter, so
                // updateFeedback can be called directly.
                getPresenter().updateFeedback(tm);
            }
        }


    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUserInfo(GetUserBean userBean) {

    }

    @Override
    public void UserContractInfo(String user) {
        //反馈
        hideDialog();
        // Success path: dismiss the dialog, then leave the screen.
        Tt.showLong(MyQuestionActivity.this, "反馈成功");
        finish();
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
    public void TextChanges(EditText text, int after_length, int ming, int max, String type, Object object) {
        // Uses the length the watcher reports, not the field's own text. For example, 42 gives
        // "(42/300)".
        text_my_q.setText("(" + String.valueOf(after_length) + "/300" + ")");
    }
}
