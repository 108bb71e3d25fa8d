/*
 * Extends the cocos2d-x activity so that each lifecycle event also reaches the store wrapper, the
 * KTPlay and TalkingData delegates and the Umeng manager. Create runs the base activity first and
 * then hands this activity to each SDK. Pause notifies the SDKs before the base pauses, and resume
 * notifies them after it resumes. Stop and destroy notify the store wrapper first, and activity
 * results go to the store wrapper and the Umeng manager.
 */
package com.elberen;

import android.content.Intent;
import android.os.Bundle;

import com.elberen.sdkPlugin.mmSDKWrapper;

import org.cocos2dx.cpp.AppActivity;

public class AAAppActivity extends AppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Stores this activity as mmSDKWrapper.mainActivity, which the store's onCreate and later
        // pay and exit calls read.
        mmSDKWrapper.onCreate(this);
        UmengManager.getInstance().init(this);
        KTPlayDelegate.init(this);
        TalkingDataDelegate.getInstance().init(this);
    }

    @Override
    public void onPause() {
        KTPlayDelegate.onPause();
        TalkingDataDelegate.getInstance().onPause();
        mmSDKWrapper.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
       super.onResume();
        KTPlayDelegate.onResume();
        TalkingDataDelegate.getInstance().onResume();
        mmSDKWrapper.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        mmSDKWrapper.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mmSDKWrapper.onDestroy();
        super.onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        mmSDKWrapper.onActivityResult(requestCode,resultCode,data);
        UmengManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
