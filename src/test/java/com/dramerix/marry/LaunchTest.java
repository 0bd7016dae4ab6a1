/*
 * Two Robolectric checks. The first runs the start screen with no saved account and expects it to
 * open the login screen and finish. The second inflates the refresh header through the library's R
 * class and checks that its ids, default text, drawable and app_name resolve in the app's
 * resources.
 */
package com.dramerix.marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dramerix.marry.ui.activity.LodingActivity;
import com.dramerix.marry.ui.activity.loginmodular.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvolix.refreshlayout.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withNoSavedAccountTheStartScreenOpensLogin() {
        LodingActivity loding = Robolectric.buildActivity(LodingActivity.class).setup().get();
        // Advances the paused main looper's clock by 1.1 s so delayed posts due by then run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // Throws a NullPointerException here if nothing was started within that time.
        Intent next = shadowOf(loding).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The start screen must close itself so Back does not return to it.
        assertTrue(loding.isFinishing());
    }

    @Test
    public void theRefreshLibraryIdsFindItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        View header = LayoutInflater.from(app).inflate(R.layout.refresh, null);

        assertTrue(header.findViewById(R.id.refresh_iv) instanceof ImageView);
        assertTrue(header.findViewById(R.id.refresh_pb) instanceof ProgressBar);
        assertEquals("下拉刷新", ((TextView) header.findViewById(R.id.refresh_tv)).getText().toString());
        assertEquals("refresh_arrow_down", app.getResources().getResourceEntryName(R.drawable.refresh_arrow_down));
        // The library's app_name id must resolve to the same text as the app's own.
        assertEquals(app.getString(com.dramerix.marry.R.string.app_name), app.getString(R.string.app_name));
    }
}
