package org.cocos2dx.javascript;

import android.os.Bundle;

import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It must be in place before the JS game calls any of SdkManager's show or
 * hide methods.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both references are set before initSdk, so anything it starts can find this activity.
        SdkManager.appActivity = this;
        PlatformManager.activity = this;
        SdkManager.initSdk();
    }
}
