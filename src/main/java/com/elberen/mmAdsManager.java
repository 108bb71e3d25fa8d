/*
 * Answers every ad query with false, so callers see video and interstitial ads as neither enabled
 * nor ready; both show calls return without doing anything.
 */
package com.elberen;

public class mmAdsManager {


    public static boolean isVideoEnable()
    {
        return false;
    }

    public static boolean isVideoReady()
    {
        return false;
    }

    public static void showVideo()
    {

    }

    public static boolean isInterstitialEnable()
    {
        return false;
    }

    public static boolean isInterstitialReady()
    {
        return false;
    }

    public static void showInterstitial()
    {

    }
}
