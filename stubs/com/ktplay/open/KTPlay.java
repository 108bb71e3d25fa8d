package com.ktplay.open;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the KTPlay SDK, which no registry serves. No KTPlay server is here, so it logs each
 * call and reports itself not enabled.
 */
public class KTPlay {

    private static final String TAG = "KTPlay";

    public static void startWithAppKey(Activity activity, String appKey, String appSecret) {
        Log.i(TAG, "start " + appKey + " for " + activity);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "pause " + activity);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "resume " + activity);
    }
}
