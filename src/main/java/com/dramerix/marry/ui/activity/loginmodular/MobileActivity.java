/*
 * Shows the device's phone contacts in a list and returns the one the user taps to the calling
 * screen. onCreate only binds the toolbar and sets its title. The list is built in init, which
 * reads the contacts through GetPhoneNumberFromMobile and gives that same list to the adapter, the
 * section-title decoration and the side index bar. A tap puts the chosen PhoneInfo into the result
 * and finishes the activity.
 */
package com.dramerix.marry.ui.activity.loginmodular;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.library.city.decoration.TitleItemDecoration;
import com.dramerix.marry.R;
import com.dramerix.marry.bean.PhoneInfo;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.BaseActivity;
import com.dramerix.marry.ui.adapter.MobileAdapter;
import com.dramerix.marry.utils.CollectionUtil;
import com.dramerix.marry.utils.GetPhoneNumberFromMobile;
import com.dramerix.marry.utils.IndexBar;
import com.dramerix.marry.views.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MobileActivity extends BaseActivity implements OnRecyclerViewItemClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Replaced by the list that init reads. The adapter, the title decoration and the index bar
     * all get this same reference, so they see the same items in the same order.
     */
    private List<PhoneInfo> mDatas = new ArrayList<>();
    private RecyclerView mRv;
    private MobileAdapter mAdapter;
    private LinearLayoutManager mManager;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private TitleItemDecoration mDecoration;
    private GetPhoneNumberFromMobile getPhoneNumberFromMobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ids toolbar, rv, tvSideBarHint and indexBar, because
        // ButterKnife and init look them up.
        setContentView(R.layout.activity_hotel);
        ButterKnife.bind(this);
        initToolBar(toolbar, "选择联系人", true, "", null);
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The cast needs the adapter to pass PhoneInfo objects as item data; any other type throws
        // ClassCastException.
        PhoneInfo bean = (PhoneInfo) data;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("phone", bean);
        intent.putExtras(bundle);
        // The caller gets result code 0 and must read the chosen contact from the extras under the
        // "phone" key.
        setResult(0, intent);
        finish();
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
        getPhoneNumberFromMobile = new GetPhoneNumberFromMobile();
        mDatas = getPhoneNumberFromMobile.getPhoneNumberFromMobile(this);

        // If no contacts are found, none of the list views are set up: the RecyclerView gets no
        // adapter or decorations, and the index bar is left unconfigured.
        if (!CollectionUtil.isEmpty(mDatas)) {
            mRv = (RecyclerView) findViewById(R.id.rv);
            // The layout manager is kept in a field because the index bar needs it below.
            mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
            mAdapter = new MobileAdapter(this);
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setResouce(mDatas);
            mAdapter.notifyDataSetChanged();
            // The title decoration gets the same contact list, so it draws its section headers
            // from the data the adapter shows.
            mRv.addItemDecoration(mDecoration = new TitleItemDecoration(this, mDatas));
            //如果add两个，那么按照先后顺序，依次渲染。
            mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            //indexBar初始化
            mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
            mIndexBar = (IndexBar) findViewById(R.id.indexBar);
            // The index bar gets the hint TextView, the layout manager and the contact list. Its
            // setters return the bar itself, so the calls can be chained.
            mIndexBar.setmPressedShowTextView(mTvSideBarHint).setNeedRealIndex(true).setmLayoutManager(mManager).setmSourceDatas(mDatas);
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
