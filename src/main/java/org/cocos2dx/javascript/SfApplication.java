/*
 * At process start, fills one shared ad configuration with the platform choice and the app, banner
 * and splash IDs, and hands that same object to the splash screen. It then initialises the
 * standalone SDK, with the configuration already filled in.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

public class SfApplication extends Application {
    public void onCreate() {
        super.onCreate();
        PlatformManager.sfAdConfig = new SfAdConfig();
        PlatformManager.sfAdConfig.currentPlatform = Platform._4399;
        PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";
        PlatformManager.sfAdConfig.appKey = "";
        PlatformManager.sfAdConfig.bannerId = "17902";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.splashId = "16263";
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;
        SdkManager.initDanJiSDK(this);
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
