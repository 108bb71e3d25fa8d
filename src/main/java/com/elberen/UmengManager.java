package com.elberen;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

public class UmengManager {
	
	static UmengManager _instance = null;
	
	Activity _mainActivity = null;
	
	
	public static UmengManager getInstance()
    {
        if( _instance == null)
        {
            _instance = new UmengManager();
        }
        return _instance ;
    }
	
	/**
	 * Must run before onActivityResult, which hands results to Umeng's share SDK for the stored
	 * activity.
	 */
	public void init(Activity main)
	{
		_mainActivity = main;
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		UMShareAPI.get(_mainActivity).onActivityResult(requestCode, resultCode, data);
	}
}
