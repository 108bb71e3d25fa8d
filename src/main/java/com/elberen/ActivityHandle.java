/*
 * Keeps one activity in a static field set by onCreate, and forwards pause and resume of it to
 * KTPlay. onCreate must run before either of them, or KTPlay receives a null activity.
 */
package com.elberen;

import android.app.Activity;

import com.ktplay.open.KTPlay;

public class ActivityHandle {

	public static Activity mainActivity;

	static ActivityHandle s_handle = null;

	
	public static ActivityHandle getInstance()
	{
		if (s_handle == null)
		{
			s_handle = new ActivityHandle();
		}
		
		return s_handle;
	}
	
	
	public static void onCreate(Activity activity)
	{
		mainActivity = activity;
	}
	
	public static void onPause()
	{
		KTPlay.onPause(mainActivity);
	}
	
	public static void onResume()
	{
		KTPlay.onResume(mainActivity);
	}

}
