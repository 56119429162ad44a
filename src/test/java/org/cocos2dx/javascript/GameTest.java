/*
 * Robolectric tests drive the app from launch through splash and game start to SdkManager's ad,
 * banner and tracking calls. Results are read from AdSdk's log lines, the JS bridge's logged
 * scripts, toasts and views tagged by unit id. AdSdk answers at once by the current network state,
 * so each test turns the network off or on to pick success or failure before or between calls.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import ad4399.stub.AdSdk;
import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The Robolectric application context, whose connectivity service both NetStateReceiver and
     * AdSdk read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private void setNetwork(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Off sets no active network at all, so every check sees null and fails.
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static int logged(String tag, String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Counts exact message matches, so repeated loads of one unit each add one.
            n += item.msg.equals(message) ? 1 : 0;
        }
        return n;
    }

    private static AppActivity startGame() {
        // setup runs onCreate through resume, so AppActivity registers itself and
        // SdkManager.initSdk runs before the test goes on.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static View shown(Activity activity, String unitId) {
        // AdSdk.adView tags each ad view with its unit id, so this finds an ad placed anywhere in
        // the content view, or returns null.
        return activity.findViewById(android.R.id.content).findViewWithTag(unitId);
    }

    private Activity launch() {
        // Uses the manifest's launcher intent, so the test also checks which activity launches
        // first.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static void assertStartsGame(Activity splash) {
        // SplashActivity starts the game by class name, so this checks that name still matches
        // AppActivity.
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchShowsSplashThenGame() {
        // The config must already be filled when the application is created, before any activity
        // starts, so these checks come first.
        assertTrue(app instanceof SfApplication);
        assertEquals("17902", PlatformManager.sfAdConfig.bannerId);
        assertEquals("16263", PlatformManager.sfAdConfig.splashId);
        assertSame(PlatformManager.sfAdConfig, SplashActivity.sfAdConfig);
        Activity splash = launch();
        assertNotNull(shown(splash, "16263"));
        // The splash posts its end after SPLASH_MILLIS; until the looper idles that long the game
        // has not started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSdk.SPLASH_MILLIS));
        assertStartsGame(splash);
    }

    @Test
    public void splashWithoutNetworkGoesStraightToGame() {
        // With no network, loading the splash fails at once and onFailure starts the game, so no
        // idling is needed.
        setNetwork(false);
        assertStartsGame(launch());
    }

    @Test
    public void gameStartPreloadsAds() {
        AppActivity activity = startGame();
        assertSame(activity, SdkManager.appActivity);
        assertEquals("17900", SdkManager.videoMap.get("1"));
        assertEquals("17901", SdkManager.insertMap.get("1"));
        // Exactly one load each shows game start preloads each unit once.
        assertEquals(1, logged(AdSdk.TAG, "load 17900"));
        assertEquals(1, logged(AdSdk.TAG, "load 17901"));
    }

    @Test
    public void rewardVideoCallsJsOnReward() {
        startGame();
        SdkManager.showVideoAd("onReward");
        // The expected script is the key, called as a JS function.
        assertEquals(1, logged(Cocos2dxJavascriptJavaBridge.TAG, "onReward()"));
        // The video is used up and the next one loaded, so another can be shown.
        SdkManager.showVideoAd("onReward");
        assertEquals(2, logged(Cocos2dxJavascriptJavaBridge.TAG, "onReward()"));
    }

    @Test
    public void rewardVideoWithoutNetworkToasts() {
        startGame();
        // The network goes off only after start, so the video is loaded and the check before
        // playing is what stops it.
        setNetwork(false);
        SdkManager.showVideoAd("onReward");
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logged(Cocos2dxJavascriptJavaBridge.TAG, "onReward()"));
    }

    @Test
    public void failedStartIsRetriedAndMissingVideoReinitialises() {
        setNetwork(false);
        startGame();
        // Two init lines while still offline mean a failed start is retried once.
        assertEquals(2, logged(AdSdk.TAG, "init ads YOUR_APP_ID"));
        setNetwork(true);
        SdkManager.showVideoAd("onReward");
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logged(Cocos2dxJavascriptJavaBridge.TAG, "onReward()"));
        // initSdk ran again and preloaded the video.
        SdkManager.showVideoAd("onReward");
        assertEquals(1, logged(Cocos2dxJavascriptJavaBridge.TAG, "onReward()"));
    }

    @Test
    public void bannerLoadsHidesAndShowsAgain() {
        AppActivity activity = startGame();
        SdkManager.showBanner("");
        View banner = shown(activity, "17902");
        assertEquals(View.VISIBLE, banner.getVisibility());
        SdkManager.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        SdkManager.showExistBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A later showBanner shows the loaded banner again instead of loading another.
        SdkManager.hideBanner();
        SdkManager.showBanner("");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, logged(AdSdk.TAG, "load 17902"));
    }

    @Test
    public void interstitialShowsItsUnit() {
        AppActivity activity = startGame();
        SdkManager.showInsertAd("");
        // The interstitial is placed straight in the activity's content view.
        assertNotNull(shown(activity, "17901"));
    }

    @Test
    public void youmengTrackLogsEventId() {
        // Runs without starting the game; the event id is logged under its own tag.
        SdkManager.youmengTrack("level_start", "", "");
        assertEquals(1, logged("友盟统计eventID======>", "level_start"));
    }
}
