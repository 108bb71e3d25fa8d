/*
 * Gives the game one static entry point to the active store. Each call fetches
 * mmStoreInterface.getInstance, an EGameInterface, and forwards to it. It also holds the main
 * activity that the store reads, which onCreate(Activity) sets before the store's own onCreate
 * runs. For store methods without a fixed forwarder here, isSupportFunc and the call*Func methods
 * look up a public no-argument method by name on the store's class and invoke it reflectively.
 */
package com.elberen.sdkPlugin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class mmSDKWrapper {

	static mmSDKWrapper instance = null;

	/**
	 * Set only by onCreate(Activity). EGameInterface reads it for every pay, exit and dialog call,
	 * so it stays null until the activity is created.
	 */
	public static Activity mainActivity = null;
	
	public static mmSDKWrapper getInstance()
	{
		if (instance == null)
		{
			instance = new mmSDKWrapper();
		}
		
		return instance;
	}
	
	
	public static void onCreate(Activity mainA)
	{
		// Must come before the private onCreate, because EGameInterface.onCreate passes
		// mainActivity to EgamePay and Umeng.
		mainActivity = mainA;

		onCreate();
	}
	
	public static void init()
	{
		mmStoreInterface.getInstance().init();
	}
	
	public static boolean isLogin()
	{
		return mmStoreInterface.getInstance().isLogin();
	}
	
	
	public static void login()
	{
		mmStoreInterface.getInstance().login();
	}
	
	public static String getUid()
	{
		return mmStoreInterface.getInstance().getUid();
	}
	
	public static void showToolBar(int place)
	{
		mmStoreInterface.getInstance().showToolBar(place);
	}
	
	public static void switchUser()
	{
		mmStoreInterface.getInstance().switchUser();
	}
	
	/**
	 * Returns "egame" while EGameInterface is the store; TalkingDataDelegate passes this value to
	 * TalkingData at init.
	 */
	public static String storeId()
	{
		return mmStoreInterface.getInstance().storeId();
	}
	
	
	public static void logout()
	{
		mmStoreInterface.getInstance().logout();
	}
	
	
	/**
	 * param is the JSON request that EGameInterface.purchase parses. The result arrives later
	 * through mmCWrapper.IapCallback, not as a return value.
	 */
	public static void purchase(String param)
	{
		mmStoreInterface.getInstance().purchase(param);
	}
	
	
	public static String getOrderId()
	{
		return mmStoreInterface.getInstance().getOrderId();
	}
	
	public static void enterPlatform()
	{
		mmStoreInterface.getInstance().enterPlatform();
	}
	
	public static void setAccount(String param)
	{
		mmStoreInterface.getInstance().setAccount(param);
	}
	
	public static void registerApplication(Application app)
	{
		mmStoreInterface.registerApplication(app);
	}
	
	private static void onCreate()
	{
		mmStoreInterface.getInstance().onCreate();
	}
	
	
	
	
	public static void onDestroy()
	{
		mmStoreInterface.getInstance().onDestroy();
	}
	
	
	public static void onPause()
	{
		mmStoreInterface.getInstance().onPause();
	}
	
	
	public static void onResume()
	{
		mmStoreInterface.getInstance().onResume();
	}
	
	public static void onStop()
	{
		mmStoreInterface.getInstance().onStop();
	}
	
	
	public static void onRestart()
	{
		mmStoreInterface.getInstance().onRestart();
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		mmStoreInterface.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	public static void onNewIntent(Intent intent)
	{
		mmStoreInterface.getInstance().onNewIntent(intent);
	}



    /**
     * Returns true only if the store class has a public method of that name with no parameters.
     * For example, "exit" gives true, while "purchase" gives false because it takes a String.
     */
    public static boolean isSupportFunc(String methodName)
    {
        Method m = getMethodByName(methodName);
        if(m != null)
        {
            return true;
        }
        return false;
    }



    /**
     * Finds only public no-argument methods, inherited ones included. An unknown name prints a
     * stack trace and returns null.
     */
    static Method getMethodByName(String methodName)
    {
        Method m = null;
        try {
            m = mmStoreInterface.getInstance().getClass().getMethod( methodName);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return m;
    }


    /**
     *
     * @param methodName 查询的方法名
     * @return boolean 类型的返回值，所以只支持扩展的 boolean的 暂不支持 非boolean的
     */
    public static boolean callBoolFunc(String methodName)
    {
        boolean is = false;
        Method m = getMethodByName(methodName);
        // invoke returns a boxed Boolean that the cast unboxes, so a method returning another type
        // throws ClassCastException, which none of these catch blocks handle. A caught exception
        // leaves the result false.
        try {
            is =(boolean)m.invoke(mmStoreInterface.getInstance());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return is ;
    }

    public static int callIntFunc(String methodName)
    {
        int result = 0;
        Method m = getMethodByName(methodName);
        try {
            // The cast unboxes the Integer that invoke returns; after a caught exception the
            // result stays 0.
            result =(int)m.invoke(mmStoreInterface.getInstance());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void callVoidFunc(String methodName)
    {
        Method m = getMethodByName(methodName);
        try {
            // The return value is discarded, so this also runs methods that return something, such
            // as isLogin.
            m.invoke(mmStoreInterface.getInstance());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }



	
}
