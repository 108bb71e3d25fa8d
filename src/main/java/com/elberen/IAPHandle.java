/*
 * Defines the purchase result codes that EGameInterface and mmStoreInterface put into their
 * callbacks: 0 for success, 1 for fail and 2 for cancel. It also passes a pay result as JSON
 * through AndroidNDKHelper under the message name "onPayResult".
 */
package com.elberen;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

public class IAPHandle {
	
	public static final int Success = 0;
	public static final int Fail = 1;
	public static final int Cancel = 2;

	static IAPHandle s_instance = null;

	
	public static IAPHandle getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new IAPHandle();
		}
		
		return s_instance;
	}
	

	public void onPayResult(JSONObject jo)
	{
		AndroidNDKHelper.SendMessageWithParameters("onPayResult", jo);
	}

}
