package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: a plain Activity with no
 * game view, so that the app's activity can run under the host.
 */
public class AppActivity extends Activity {
}
