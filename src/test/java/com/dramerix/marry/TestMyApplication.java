package com.dramerix.marry;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * The host's part under Robolectric (picked up by name in place of MyApplication): the NIM SDK's
 * services never connect here, and its retry would otherwise report a null binder into the test.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(this).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        super.onCreate();
    }
}
