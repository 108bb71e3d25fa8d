/*
 * Serves as the store returned by mmStoreInterface.getInstance, connecting the game to EgamePay
 * for payments, exit and more games, and to Umeng analytics. purchase parses the game's JSON
 * request, maps the product id to a tool alias with storePid and starts the pay on the UI thread.
 * The shared listener maps the alias back with getPidByStoreId and posts a "code=..&pid=.."
 * string, as JSON, to native code through mmCWrapper on the main looper. Every call reads
 * mmSDKWrapper.mainActivity, so it must be set first.
 */
package com.elberen.sdkPlugin;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.elberen.IAPHandle;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.socialize.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EGameInterface extends mmStoreInterface {

    private static String TAG = "EGameInterface";

    static String  umeng_appId = "YOUR_UMENG_APP_KEY";

    /**
     * Reverse of storePid, from tool alias to game id. It is static, so all instances share it,
     * and getPidByStoreId fills it once on first use.
     */
    static  HashMap<String,String>   mMapOfPid = new HashMap<String, String>();

    private String mProductId = "";

    /**
     * Bound to the main looper, so pay results reach mmCWrapper on the UI thread whichever thread
     * EgamePay calls the listener on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Does not switch to the UI thread itself, unlike the pay and exit calls, so callers must
     * already be on it.
     */
    public void showAlertMessage(String message)
    {
        new AlertDialog.Builder(mmSDKWrapper.mainActivity).setTitle("信息").setMessage(message).setPositiveButton("确定", null).show();
    }

    @Override
    public void onCreate() {
        EgamePay.init(mmSDKWrapper.mainActivity);
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(mmSDKWrapper.mainActivity,umeng_appId, storeId() );
        MobclickAgent.startWithConfigure(config);
        UMGameAgent.init(mmSDKWrapper.mainActivity);
    }

    @Override
    public void onResume() {
        UMGameAgent.onResume(mmSDKWrapper.mainActivity);
    }

    @Override
    public void onPause() {
        UMGameAgent.onPause(mmSDKWrapper.mainActivity);
    }

    @Override
    public void purchase(String param) {
        final HashMap<String, String> payParam = new HashMap<String, String>();
        JSONObject jobj  ;
        try {
            jobj = new JSONObject(param);
            jobj.getString("product_name");
            String productId = jobj.getString("product_id");
            // The last id asked for. The pay listener takes each result's id from its own params.
            mProductId = productId;
            String productPrice = jobj.getString("product_price");
            payParam.put("toolsAlias", storePid(productId) );
            payParam.put("priority", "sms");
            payParam.put("toolsPrice", productPrice);
        } catch (JSONException e) {
            // A malformed parameter or a missing key fails the purchase, and pay does not start.
            e.printStackTrace();
            // payParam may be partly filled at this point. If only product_price is missing, the
            // failure carries the mapped pid. If product_id is missing, toolsAlias is null, no map
            // key matches, and the failure reports pid "0".
            mmEgamePayListener.payFailed(payParam, -1);
            return;
        }
        mmSDKWrapper.mainActivity.runOnUiThread( new Runnable() {
            @Override
            public void run() {
                EgamePay.pay(mmSDKWrapper.mainActivity, payParam, mmEgamePayListener);
            }
        });
    }

    @Override
    public String storeId() {
        return "egame";
    }



    public void moreGame()
    {
        Log.i(TAG, "exit");
        mmSDKWrapper.mainActivity.runOnUiThread( new Runnable() {
            @Override
            public void run() {
                EgamePay.moreGame(mmSDKWrapper.mainActivity);
            }
        });
    }

    /**
     * The exit listener calls mmCWrapper.UserCallback directly on whatever thread EgamePay uses,
     * whereas pay results go through mHandler.
     */
    public void exit()
    {
        Log.i(TAG, "exit");
        mmSDKWrapper.mainActivity.runOnUiThread( new Runnable() {
            @Override
            public void run() {
                EgamePay.exit(mmSDKWrapper.mainActivity, new EgameExitListener() {


                    @Override
                    public void cancel() {
                        // 29: exit cancelled
                        mmCWrapper.UserCallback( formatStringToJSONObject(String.format("code=%d", 29)) );
                    }

                    @Override
                    public void exit() {
                        // 30: exit confirmed
                        mmCWrapper.UserCallback(formatStringToJSONObject( String.format("code=%d", 30)) );
                        // Runs after UserCallback returns, so native code has handled code 30
                        // before the process ends.
                        System.exit(0);
                    }
                });
            }
        });
    }




    /**
     * Maps game ids "0", "1" and "4" to "10" to fixed tool aliases and returns any other id
     * unchanged. For example, "7" gives "5428258", and "2" gives "2".
     */
    public String  storePid(String pid)
    {
        String spid = pid;
        switch(pid){
            case "0":
                spid = "5428253";
                break;
            case "1":
                spid = "5428254";
                break;
            case "4":
                spid = "5428255";
                break;
            case "5":
                spid = "5428256";
                break;
            case "6":
                spid = "5428257";
                break;
            case "7":
                spid = "5428258";
                break;
            case "8":
                spid = "5428259";
                break;
            case "9":
                spid = "5428260";
                break;
            case "10":
                spid = "5428261";
                break;
            default:
                break;
        }
        return  spid;
    }
    /**
     * Maps an EgamePay tool alias back to the game id, "0" to "10", that storePid maps to it; "0"
     * when no game id maps to that alias.
     */
    public String  getPidByStoreId(String storePid)
    {
        // Built by passing ids 0 to 10 through storePid. Ids 2 and 3 map to themselves, so the
        // aliases "2" and "3" map back to "2" and "3".
        if (mMapOfPid.isEmpty()) {
            for (int i = 0; i <= 10; i++) {
                mMapOfPid.put(storePid(String.valueOf(i)), String.valueOf(i));
            }
        }
        String pid = "0";
        if (mMapOfPid.containsKey(storePid)) {
            pid = mMapOfPid.get(storePid);
        }
        return  pid;
    }

    /**
     * Each result becomes "code=<IAPHandle code>&pid=<id>", posted to the main looper, with the id
     * mapped back from the params' tool alias. For example, cancelling pid "5" sends a code and
     * "pid":"5", both as strings; params without a known alias give "pid":"0".
     */
    public EgamePayListener mmEgamePayListener = new EgamePayListener() {
        @Override
        public void payCancel(Map<String, String> params) {
            Log.i("TAG", "pay cancel ");
            // The pid lookup happens on the calling thread; only the native callback is posted.
            final String callbackParams = String.format("code=%d&pid=%s", IAPHandle.Cancel, getPidByStoreId(params.get("toolsAlias")));
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mmCWrapper.IapCallback( formatStringToJSONObject(callbackParams) );
                }
            });

        }
        @Override
        public void payFailed(Map<String, String> params, int errorInt) {
            // errorInt is only logged. The callback carries code 1 and the pid but not the error
            // number.
            Log.i(TAG, "pay failed,errorCode :" + errorInt);
            final String callbackParams = String.format("code=%d&pid=%s", IAPHandle.Fail, getPidByStoreId(params.get("toolsAlias")) );
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mmCWrapper.IapCallback( formatStringToJSONObject(callbackParams) );
                }
            });
        }

        @Override
        public void paySuccess(Map<String, String> params) {
            final String callbackParams = String.format("code=%d&pid=%s", IAPHandle.Success, getPidByStoreId(params.get("toolsAlias")) );
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mmCWrapper.IapCallback( formatStringToJSONObject(callbackParams) );
                }
            });
            Log.i(TAG, "pay success");
        }

    };

}
