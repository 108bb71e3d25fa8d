package com.elberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.AnalyticsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as the README's start command does: the application from the
 * manifest, then AAAppActivity through pause, resume, stop and destroy, printing the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The messages that the app logged under the tag. */
    public static List<String> log(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    /** Umeng writes its session times off the main thread: waits up to five seconds for one. */
    static long umengTime(Context context, String key) throws InterruptedException {
        SharedPreferences prefs = context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        for (int i = 0; i < 50 && prefs.getLong(key, 0) == 0; i++) {
            Thread.sleep(100);
        }
        return prefs.getLong(key, 0);
    }

    @Test
    public void appStartsAndRunsThroughItsLifecycle() throws InterruptedException {
        // The manifest's application registered with the store.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("[Application create]", log("mmSDK").toString());

        // The activity starts every SDK.
        ActivityController<AAAppActivity> controller = Robolectric.buildActivity(AAAppActivity.class).setup();
        Activity activity = controller.get();
        assertTrue(log("EgamePay").contains("init " + activity));
        assertEquals("YOUR_UMENG_APP_KEY", AnalyticsConfig.getAppkey(activity));
        assertEquals("egame", AnalyticsConfig.getChannel(activity));
        assertSame(activity, UmengManager.getInstance()._mainActivity);
        assertEquals("[start YOUR_KTPLAY_APP_KEY for " + activity + ", KTPlay is disable, resume " + activity + "]",
                log("KTPlay").toString());
        assertEquals("[init YOUR_TALKINGDATA_APP_ID channel egame, resume " + activity + "]",
                log("TalkingDataGA").toString());
        assertTrue(umengTime(activity, "a_start_time") > 0);

        // Pause, resume, stop and destroy.
        ShadowLog.clear();
        controller.pause().resume().pause().stop().destroy();
        assertEquals("[pause " + activity + ", resume " + activity + ", pause " + activity + "]",
                log("KTPlay").toString());
        assertEquals("[pause " + activity + ", resume " + activity + ", pause " + activity + "]",
                log("TalkingDataGA").toString());
        assertEquals("[mmSDK stop, mmSDK destroy]", log("mmSDK").toString());
        assertTrue(umengTime(activity, "a_end_time") > 0);
    }
}
