package com.dramerix.marry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.time.Duration;

/**
 * The start (README: mvn -B -ntp test -Dtest=AppStart): runs the app under Robolectric from the
 * activity the manifest names as MAIN/LAUNCHER, follows the screens it opens, and prints the
 * screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Ui.launch(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (int i = 0; i < 5; i++) {
            Intent next = null;
            long deadline = System.nanoTime() + 5_000_000_000L;
            while (next == null && System.nanoTime() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(10);
            }
            if (next == null) {
                break;
            }
            screen = Ui.launch(next);
        }
        System.out.println("=== " + screen.getClass().getName() + " ===");
        System.out.print(Ui.texts(screen.getWindow().getDecorView()));
        System.out.println("===");
    }
}
