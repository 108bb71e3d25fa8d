/*
 * Drives the Egame store through mmSDKWrapper's static entry points as the native game would, and
 * checks two logs: EgamePay for what reached the pay SDK and NativeGame.TAG for the JSON the
 * native callbacks received. Each test starts AAAppActivity, resets the next pay answer to unpaid
 * and clears the log. Pay results and dialog clicks reach the game only once runMainLooper idles
 * the main looper, so assertions made before that see an empty log.
 */
package com.elberen.sdkPlugin;

import static com.elberen.StartTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.elberen.AAAppActivity;

import org.cocos2dx.cpp.NativeGame;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The store as the native game drives it: mmSDKWrapper's static calls after the activity started.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * The tests expect product id 5 to reach the pay SDK as toolsAlias 5428256 with toolsPrice 2,
     * and to come back to the game as pid 5.
     */
    static final String BODY = "{\"product_name\":\"gold\",\"product_id\":\"5\",\"product_price\":\"2\"}";

    AAAppActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(AAAppActivity.class).setup().get();
        // EgamePay keeps the next answer in a static field, so resetting it here keeps one test's
        // setting from leaking into another.
        EgamePay.answerNextPay(EgamePay.Answer.UNPAID);
        // Clearing after setup drops the init lines, so each assertion sees only what its own test
        // caused.
        ShadowLog.clear();
    }

    static void runMainLooper() {
        // Runs every task posted to the main looper so far; without this, no pay or callback
        // posted by purchase would have happened yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void purchasePaysOnTheUiThreadAndTellsTheGameItFailed() throws InterruptedException {
        // purchase is called from a thread other than main, as native code would. After join,
        // EgamePay has logged nothing, which shows the pay is posted to the UI thread rather than
        // run on the caller's thread.
        Thread game = new Thread(new Runnable() {
            @Override
            public void run() {
                mmSDKWrapper.purchase(BODY);
            }
        });
        game.start();
        game.join();
        assertEquals("[]", log("EgamePay").toString());

        runMainLooper();
        assertEquals("[pay toolsAlias=5428256 priority=sms toolsPrice=2]", log("EgamePay").toString());
        // The unpaid answer reaches the game as code 1, carrying the game's pid 5 rather than the
        // store alias.
        assertEquals("[iapCCallback {\"code\":\"1\",\"pid\":\"5\"}]", log(NativeGame.TAG).toString());
    }

    @Test
    public void paidAndCancelledPurchasesCarryTheirCodes() {
        // Each answer is used by exactly one pay, so setting it before each purchase yields PAID
        // and then CANCELLED. The callbacks keep that order, with codes 0 and 2.
        EgamePay.answerNextPay(EgamePay.Answer.PAID);
        mmSDKWrapper.purchase(BODY);
        EgamePay.answerNextPay(EgamePay.Answer.CANCELLED);
        mmSDKWrapper.purchase(BODY);
        assertEquals("[]", log(NativeGame.TAG).toString());

        runMainLooper();
        assertEquals("[iapCCallback {\"code\":\"0\",\"pid\":\"5\"}, iapCCallback {\"code\":\"2\",\"pid\":\"5\"}]",
                log(NativeGame.TAG).toString());
    }

    @Test
    public void purchaseWithoutAPriceFailsWithoutPaying() {
        // Without product_price nothing reaches EgamePay, and the failure reports pid 0 rather
        // than the requested 7.
        mmSDKWrapper.purchase("{\"product_name\":\"gold\",\"product_id\":\"7\"}");
        runMainLooper();
        assertEquals("[]", log("EgamePay").toString());
        assertEquals("[iapCCallback {\"code\":\"1\",\"pid\":\"0\"}]", log(NativeGame.TAG).toString());
    }

    @Test
    public void productIdsMapToStoreAliasesAndBack() {
        EGameInterface store = (EGameInterface) mmStoreInterface.getInstance();
        // A known id maps to its alias, while an id with no alias, such as 3, passes through
        // unchanged. Going back, an unknown alias gives 0.
        assertEquals("5428256", store.storePid("5"));
        assertEquals("3", store.storePid("3"));
        assertEquals("5", store.getPidByStoreId("5428256"));
        assertEquals("10", store.getPidByStoreId("5428261"));
        assertEquals("0", store.getPidByStoreId("9999999"));
    }

    @Test
    public void cancellingTheExitDialogTellsTheGame() {
        mmSDKWrapper.callVoidFunc("exit");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The negative button calls the exit listener's cancel, which sends code 29 to
        // userCCallback once the looper runs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runMainLooper();
        assertEquals("[userCCallback {\"code\":\"29\"}]", log(NativeGame.TAG).toString());
    }

    @Test
    public void moreGameOpensForTheActivity() {
        mmSDKWrapper.callVoidFunc("moreGame");
        assertEquals("[moreGame opened for " + activity + "]", log("EgamePay").toString());
    }

    @Test
    public void alertShowsTheMessage() {
        ((EGameInterface) mmStoreInterface.getInstance()).showAlertMessage("低电量");
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("信息", dialog.getTitle().toString());
        assertEquals("低电量", dialog.getMessage().toString());
        assertEquals("确定", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void storeMethodsAreCalledByName() {
        assertTrue(mmSDKWrapper.isSupportFunc("moreGame"));
        assertFalse(mmSDKWrapper.isSupportFunc("noSuchMethod"));
        assertFalse(mmSDKWrapper.callBoolFunc("isLogin"));
        // callIntFunc finds the store method by name, so even hashCode inherited from Object is
        // reachable, and its result must equal the instance's own.
        assertEquals(mmStoreInterface.getInstance().hashCode(), mmSDKWrapper.callIntFunc("hashCode"));
    }

    @Test
    public void storeIsEgameAndParsesResultText() {
        assertEquals("egame", mmSDKWrapper.storeId());
        mmStoreInterface store = mmStoreInterface.getInstance();
        // The expected results show how the text is split on & and =: an empty value is dropped, a
        // repeated key keeps its last value, and a=b=c keeps only b. Empty input gives an empty
        // object.
        assertEquals("{\"code\":\"0\"}", store.formatStringToJSONObject("code=0&msg=").toString());
        assertEquals("{\"a\":\"2\"}", store.formatStringToJSONObject("a=1&a=2").toString());
        assertEquals("{\"a\":\"b\"}", store.formatStringToJSONObject("a=b=c").toString());
        assertEquals("{}", store.formatStringToJSONObject("").toString());
    }
}
