package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's game analytics SDK, which no registry serves: it logs init and each
 * resume and pause, and sends nothing.
 */
public class TalkingDataGA {

    private static final String TAG = "TalkingDataGA";

    public static void init(Context context, String appId, String channelId) {
        Log.i(TAG, "init " + appId + " channel " + channelId);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "resume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "pause " + activity);
    }
}
