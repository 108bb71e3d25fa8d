package com.easyndk.classes;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the easyndk helper, which no registry serves: it builds the message from its name
 * and parameters and logs, under the tag "AndroidNDKHelper", what the native game would receive.
 */
public class AndroidNDKHelper {

    private static final String TAG = "AndroidNDKHelper";

    public static void SendMessageWithParameters(String methodToCall, JSONObject paramList) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", methodToCall);
            message.put("params", paramList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, message.toString());
    }
}
