/*
 * Starts TalkingData analytics with a fixed app id and the active store's id, which is "egame"
 * while mmStoreInterface.getInstance returns an EGameInterface. It forwards resume and pause of
 * the same activity, so init must be called before either.
 */
package com.elberen;

import android.app.Activity;

import com.elberen.sdkPlugin.mmSDKWrapper;
import com.tendcloud.tenddata.TalkingDataGA;

public class TalkingDataDelegate {
	
	static String s_appid = "YOUR_TALKINGDATA_APP_ID";
	
	static TalkingDataDelegate _instance = null;
	
	Activity _mainActivity = null;
	
	
	public static TalkingDataDelegate getInstance()
    {
        if( _instance == null)
        {
            _instance = new TalkingDataDelegate();
        }
        return _instance ;
    }
	
	public void init(Activity main)
	{
		_mainActivity = main;
		TalkingDataGA.init(this._mainActivity, s_appid, mmSDKWrapper.storeId());
	}
	
	public void onResume()
	{
		TalkingDataGA.onResume( _mainActivity );
	}
	
	public void onPause()
	{
		TalkingDataGA.onPause( _mainActivity );
	}
}
