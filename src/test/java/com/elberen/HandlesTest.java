/*
 * Checks three hand-offs by reading what each receiver logged through StartTest.log: an activity
 * result reaching Umeng's share call, a pay result reaching the native game as a method-and-params
 * message, and ActivityHandle forwarding pause and resume with the activity it was created with.
 * Each test first builds and sets up a fresh AAAppActivity under Robolectric.
 */
package com.elberen;

import static com.elberen.StartTest.log;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HandlesTest {

    AAAppActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(AAAppActivity.class).setup().get();
    }

    @Test
    public void activityResultReachesUmengShare() {
        Intent data = new Intent("result");
        activity.onActivityResult(7, Activity.RESULT_OK, data);
        assertEquals("[onActivityResult 7 " + Activity.RESULT_OK + " " + data + "]", log("UMShareAPI").toString());
    }

    @Test
    public void payResultGoesToTheNativeGame() throws Exception {
        IAPHandle.getInstance().onPayResult(new JSONObject("{\"code\":\"0\",\"pid\":\"5\"}"));
        assertEquals("[{\"method\":\"onPayResult\",\"params\":{\"code\":\"0\",\"pid\":\"5\"}}]",
                log("AndroidNDKHelper").toString());
    }

    @Test
    public void activityHandlePassesItsActivityToKTPlay() {
        Activity other = Robolectric.buildActivity(Activity.class).get();
        // Setup already logged KTPlay lines for the first activity, so clearing here, after
        // building other and before onCreate, leaves only ActivityHandle's own calls.
        ShadowLog.clear();
        ActivityHandle.onCreate(other);
        ActivityHandle.onPause();
        ActivityHandle.onResume();
        // The expected text shows that onCreate logs nothing under KTPlay and that pause and
        // resume use other, not the activity from setup.
        assertEquals("[pause " + other + ", resume " + other + "]", log("KTPlay").toString());
    }
}
