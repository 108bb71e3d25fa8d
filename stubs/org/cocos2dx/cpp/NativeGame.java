package org.cocos2dx.cpp;

import android.util.Log;

import com.elberen.sdkPlugin.mmCWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native game's side of mmCWrapper's native methods: a Robolectric shadow that
 * logs, under the tag "NativeGame", the JSON text that the game would receive.
 */
@Implements(mmCWrapper.class)
public class NativeGame {

    public static final String TAG = "NativeGame";

    @Implementation
    protected static void iapCCallback(String param) {
        Log.i(TAG, "iapCCallback " + param);
    }

    @Implementation
    protected static void userCCallback(String param) {
        Log.i(TAG, "userCCallback " + param);
    }
}
