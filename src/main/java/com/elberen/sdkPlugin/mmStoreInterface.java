/*
 * Base store that supplies default behaviour and the factory for the active store. getInstance
 * creates an EGameInterface on its first call and returns that same object afterwards; subclasses
 * override only what their SDK supports. The defaults report no login, an empty uid and order id,
 * store id "no-store", and lifecycle hooks that only log, while purchase reports success at once.
 * formatStringToJSONObject turns the "key=value&..." strings that subclasses build into the JSON
 * sent to native code.
 */
package com.elberen.sdkPlugin;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.elberen.IAPHandle;

import org.json.JSONException;
import org.json.JSONObject;

public class mmStoreInterface {
	
	private static mmStoreInterface instance = null;
	
	public static mmStoreInterface getInstance()
	{
		if(instance == null)
		{
			instance = new EGameInterface();
		}
		return instance;
	}
	
	public void init()
	{
		
	}
	
	public boolean isLogin()
	{
		return false;
	}
	
	public void login()
	{
		
	}
	
	public String getUid()
	{
		return "";
	}
	
	
	public void showToolBar(int place)
	{
		
	}
	
	public void switchUser()
	{
		
	}
	
	public void logout()
	{
		Log.i("mmSDK","mmSDK logout");
	}
	
	
	public void enterPlatform()
	{
		
	}
	
	public void setAccount(String param)
	{
		
	}
	
	public String storeId()
	{
		return "no-store";
	}
	
	
	
	public void purchase(String param) {

		Log.i("mmSDK", "purchase :" + param);

		// formatStringToJSONObject drops keys without a value, so the empty msg disappears and the
		// JSON holds only "code":"0".
		mmCWrapper.IapCallback( formatStringToJSONObject(String.format("code=%d&msg=", IAPHandle.Success)) );
	}
	
	
	/*
	 * format is :  key=value&key=value&
	 */
	public  JSONObject formatStringToJSONObject(String formatString)
	{
		JSONObject jobj = new JSONObject();
		String[] kvs = formatString.split( "&" );
		
		for(int i=0;i<kvs.length;i++)
		{
			// Each pair splits at every '=' and only the first two parts are kept, so "a=b=c"
			// gives "a":"b". Values stay strings, as "code=0" gives "code":"0", and a repeated key
			// keeps its last value.
			String[] kv = kvs[i].split("=");
			if(kv.length > 1)
			{
				try {
					jobj.put(kv[0], kv[1]);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		return jobj;
	}
	
	
	
	
	public String getOrderId()
	{
		return "";
	}
	
	public static void registerApplication(Application app)
	{
		Log.i("mmSDK","Application create");
	}
	
	
	public void onCreate()
	{
		Log.i("mmSDK","mmSDK create");
	}
	
	
	
	
	public void onDestroy()
	{
		Log.i("mmSDK","mmSDK destroy");
	}
	
	
	public void onPause()
	{
		Log.i("mmSDK","mmSDK pause");
	}
	
	
	public void onResume()
	{
		Log.i("mmSDK","mmSDK resume");
	}
	
	public void onStop()
	{
		Log.i("mmSDK","mmSDK stop");
	}
	
	
	public void onRestart()
	{
		Log.i("mmSDK","mmSDK restart");
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		
	}
	
	public void onNewIntent(Intent intent)
	{
		Log.i("mmSDK","mmSDK new intent");
		
	}
	
	

}
