/*
 * Loads the KTPlay native libraries the first time the class is used, and starts KTPlay with the
 * stored app key and secret once init receives the main activity. The activity is kept in a static
 * field and passed to KTPlay on each pause and resume, so init must run before those calls.
 */
package com.elberen;

import android.app.Activity;
import android.util.Log;

import com.ktplay.open.KTPlay;

public class KTPlayDelegate {
	
	private static String s_appKey = "YOUR_KTPLAY_APP_KEY";
	private static String s_appSecret = "YOUR_KTPLAY_APP_SECRET";
	private static String s_gameId = "YOUR_KTPLAY_GAME_ID";
	
	static{
		// The five listed libraries load before KTPlay itself. If any library cannot be found,
		// System.loadLibrary throws UnsatisfiedLinkError when the class is first initialised.
		System.loadLibrary("KTChat");
		System.loadLibrary("KTAccountmanager");
		System.loadLibrary("KTFriendship");
		System.loadLibrary("KTLeaderboard");
		System.loadLibrary("KTTagging");
		System.loadLibrary("KTPlay");
	}
	
	private static KTPlayDelegate _instance = null;
	

    static Activity _mainActivity = null;

	
	public static KTPlayDelegate getInstance()
	{
		if (_instance == null)
		{
			_instance = new KTPlayDelegate();
		}
		
		return _instance;
	}
	
	
	public static void init(Activity mainAc)
	{
		_mainActivity = mainAc;
		KTPlay.startWithAppKey(_mainActivity, s_appKey, s_appSecret);
		// A disabled KTPlay is only logged; init still returns normally, and pause and resume are
		// still forwarded.
		if(!KTPlay.isEnabled())
	    {
	        Log.i("KTPlay", "KTPlay is disable");
	    }
	}

	public static void onPause()
	{
		KTPlay.onPause(_mainActivity);
	}
	
	public static void onResume()
	{
		KTPlay.onResume(_mainActivity);
	}

}
