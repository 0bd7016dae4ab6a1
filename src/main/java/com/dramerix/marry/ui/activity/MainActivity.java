/*
 * Hosts four tab fragments in main_content and keeps the chat state visible. Each tab's fragment
 * is created lazily, cached in fragments and switched in with replace. Two chat SDK observers
 * react to changes. The online-status observer sends the user back to login when the SDK will not
 * log in again by itself. The recent-contact observer refreshes the 我的 badge and posts the unread
 * count on the event bus. Intent extras are handled both at creation and in onNewIntent. The
 * observers and the event bus registration made in onCreate are removed in onDestoryActivity.
 */
package com.dramerix.marry.ui.activity;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.api.Constant;
import com.dramerix.marry.chat.event.LogoutHelper;
import com.dramerix.marry.presenter.IBasePresenter;
import com.dramerix.marry.ui.activity.loginmodular.LoginActivity;
import com.dramerix.marry.ui.fragment.CircleFragment;
import com.dramerix.marry.ui.fragment.DynamicAllHotelFragment;
import com.dramerix.marry.ui.fragment.MainFragment;
import com.dramerix.marry.ui.fragment.MyFragment;
import com.dramerix.marry.utils.Tt;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

/**
 * The screen after login. It hosts the app's four tabs: 档期, 圈子, 推荐 (hotels and merchants) and
 * 我的. The "type" extra "4" or "0" opens the 推荐 tab on hotels or merchants; "clock" (a schedule
 * reminder pushed while the app runs) rings until the schedule is opened (stopMyReceiver); "switch"
 * carries the text of an opened notification.
 */
public class MainActivity extends BaseActivity {

    /**
     * Static so that the static stopMyReceiver can stop the ring from other screens; it holds at
     * most one ringtone at a time.
     */
    private static Ringtone ringtone;

    /**
     * Indexes 0-3 match the ids in onCreate and the cases in createTab.
     */
    private final TextView[] tabs = new TextView[4];
    private final Fragment[] fragments = new Fragment[4];
    private TextView unreadDot;
    /**
     * Index of the shown tab, set by showTab; it is -1 only until the first showTab in onCreate.
     */
    private int current = -1;
    /**
     * Passed to the hotels fragment as "fragid" when that fragment is created; null unless a type
     * extra set it.
     */
    private String hotelType;

    private final Observer<StatusCode> onlineStatus = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // wontAutoLogin means the SDK will not log back in by itself, so the local session is
            // cleared, login is opened and this screen closes.
            if (code.wontAutoLogin()) {
                LogoutHelper.logout();
                LoginActivity.start(MainActivity.this, true);
                finish();
            }
        }
    };

    private final Observer<List<RecentContact>> recentContacts = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> contacts) {
            showUnread();
            // Posts the total unread count as a string under Message_CONENT, so other subscribers
            // can show the number.
            EventBus.getDefault().post(String.valueOf(unreadCount()), Constant.Message_CONENT);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_main);
        int[] ids = {R.id.tab_movie, R.id.tab_circle, R.id.tab_hotel, R.id.tab_my};
        for (int i = 0; i < ids.length; i++) {
            // A final copy of i, needed by the click listener.
            final int index = i;
            tabs[i] = (TextView) findViewById(ids[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        unreadDot = (TextView) findViewById(R.id.tab_my_dot);
        EventBus.getDefault().register(this);
        // true registers the observers; onDestoryActivity passes the same objects with false to
        // unregister them.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatus, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContacts, true);
        // Tab 0 is shown first; handleExtras may then switch to tab 2.
        showTab(0);
        handleExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new extras.
        setIntent(intent);
        handleExtras(intent);
    }

    private void handleExtras(Intent intent) {
        String type = intent.getStringExtra("type");
        // Dropping the cached fragment makes createTab build a new hotels fragment with the new
        // hotelType; e.g. "4" and then "0" gives two separate fragments.
        if ("4".equals(type) || "0".equals(type)) {
            hotelType = type;
            fragments[2] = null;
            showTab(2);
        } else if ("clock".equals(type)) {
            // Any ring already playing is stopped first, so two reminders never ring together.
            stopMyReceiver();
            // Uses the default alarm sound; getRingtone can return null, hence the check.
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        // Read apart from type, so one intent can both switch the tab and show a toast.
        String alert = intent.getStringExtra("switch");
        if (!TextUtils.isEmpty(alert)) {
            Tt.showLong(this, alert);
        }
    }

    /** Stops the schedule reminder's ring, once the user looks at the schedule. */
    public static void stopMyReceiver() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * Index 3 and any other value fall through to MyFragment.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new MainFragment();
            case 1:
                return new CircleFragment();
            case 2:
                Fragment hotels = new DynamicAllHotelFragment();
                Bundle args = new Bundle();
                args.putString("fragid", hotelType);
                hotels.setArguments(args);
                return hotels;
            default:
                return new MyFragment();
        }
    }

    private void showTab(int index) {
        // Fragments are cached, so returning to a tab reuses the same instance; replace still
        // rebuilds its view.
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
        }
        current = index;
        // commitAllowingStateLoss lets showTab run from onNewIntent even after state was saved,
        // accepting that this change may be lost when state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragments[index]).commitAllowingStateLoss();
        // Only the chosen tab is selected and colored main_bg; the rest get textgray.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_bg : R.color.textgray));
        }
    }

    private int unreadCount() {
        // The total unread count across all sessions, read from the SDK on each call.
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    private void showUnread() {
        unreadDot.setVisibility(unreadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** 我的 posts this when it comes back into view: the unread badge is checked again. */
    @Subscriber(mode = ThreadMode.MAIN, tag = Constant.Message_CONENT_M)
    public void onUnreadChecked(String number) {
        showUnread();
    }

    /**
     * No presenter, so BaseActivity's destroy step skips it.
     */
    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void init() {
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatus, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContacts, false);
    }

    @Override
    protected View getLoadingTargetView() {
        // null means this screen has no page-state controller.
        return null;
    }
}
