package com.zallavel.lib_4399_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad4399.stub.AdSdk;
import com.zallavel.lib_commons.SfAdConfig;

/**
 * The launcher: shows the splash ad full screen, then starts the game's activity.
 */
public class SplashActivity extends Activity {
    /**
     * Must be set before this activity is created, since onCreate reads splashId from it without a
     * null check.
     */
    public static SfAdConfig sfAdConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Success and failure both start the game, so a splash that cannot load, as with no
        // network, never blocks the launch.
        AdSdk.showSplash(this, sfAdConfig.splashId, new AdSdk.Callback() {
            @Override
            public void onSuccess() {
                startGame();
            }

            @Override
            public void onFailure(String message) {
                startGame();
            }
        });
    }

    private void startGame() {
        // By class name, since this library can't import the app.
        startActivity(new Intent().setClassName(this, "org.cocos2dx.javascript.AppActivity"));
        // Finishing takes the splash off the back stack, so Back from the game does not return to
        // it.
        finish();
    }
}
