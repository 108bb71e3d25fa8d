package com.umeng.socialize.utils;

/**
 * Stand-in for the log of Umeng's share SDK, which no registry serves: hands on to android.util.Log.
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
