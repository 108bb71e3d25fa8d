package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for Umeng's share SDK, which no registry serves: it logs the activity results it
 * receives.
 */
public class UMShareAPI {

    private static final String TAG = "UMShareAPI";

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
