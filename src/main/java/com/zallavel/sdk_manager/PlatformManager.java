package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ad4399.stub.AdSdk;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Drives the ad SDK for the game: keeps the config, loads ads by unit id and shows them in the
 * game's Activity. A shown ad is used up, and the next one of its unit is loaded.
 */
public class PlatformManager {
    /**
     * Must be set before any init or load, since they read ids from it without a null check.
     */
    public static SfAdConfig sfAdConfig;
    /**
     * The game's Activity, in which banners and interstitials are placed; it hands itself over when created.
     */
    public static Activity activity;
    private static Application application;
    /**
     * initVideoAd and initInsertAd store the caller's map itself, not a copy; keys are the game's
     * names and values are unit ids.
     */
    private static Map<String, String> videoMap = new HashMap<>();
    private static Map<String, String> insertMap = new HashMap<>();
    /**
     * Unit ids whose ad is loaded and not yet shown.
     */
    private static final Set<String> loaded = new HashSet<>();
    private static boolean videoFlag;
    private static boolean bannerFlag1;
    private static boolean bannerFlag2;
    private static int bannerNumber;
    private static ViewGroup bannerContainer;
    private static SfBannerListener bannerListener;
    private static View banner;

    /**
     * Must run before initSDK and any load, because they pass the Application stored here to
     * AdSdk.
     */
    public static void initDanJiSDK(Application app, SfAdInitListener listener) {
        application = app;
        // A new application starts with no ad loaded.
        loaded.clear();
        AdSdk.initGame(app, sfAdConfig.appId, report(listener));
    }

    public static void initSDK(SfAdInitListener listener) {
        AdSdk.initAds(application, sfAdConfig.appId, report(listener));
    }

    /**
     * Every unit is preloaded with no listener, so a failed load is not reported.
     */
    public static void initVideoAd(Map<String, String> map, boolean flag) {
        videoMap = map;
        videoFlag = flag;
        for (String unitId : map.values()) {
            load(unitId, null);
        }
    }

    /**
     * The listener hears each unit's answer separately, so a map of two units gives two calls.
     */
    public static void initInsertAd(Map<String, String> map, SfAdInitListener listener) {
        insertMap = map;
        for (String unitId : map.values()) {
            load(unitId, listener);
        }
    }

    /**
     * container null places the banner in the game activity's content.
     */
    public static void initBanner(boolean flag1, boolean flag2, ViewGroup container, int number, SfBannerListener listener) {
        // Must run before loadBanner answers, because its callbacks call bannerListener without a
        // null check.
        bannerFlag1 = flag1;
        bannerFlag2 = flag2;
        bannerContainer = container;
        bannerNumber = number;
        bannerListener = listener;
    }

    /**
     * Loads a banner and puts it on screen in place of the one before.
     */
    public static void loadBanner() {
        // Views may only be added or removed on the UI thread, and activity must already be set by
        // the game activity.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                AdSdk.load(activity, sfAdConfig.bannerId, new AdSdk.Callback() {
                    @Override
                    public void onSuccess() {
                        // Detaches the previous banner, so repeated loads don't stack banners.
                        if (banner != null) {
                            ((ViewGroup) banner.getParent()).removeView(banner);
                        }
                        // A null container falls back to the activity's content view.
                        ViewGroup parent = bannerContainer != null ? bannerContainer : (ViewGroup) activity.findViewById(android.R.id.content);
                        banner = AdSdk.adView(activity, sfAdConfig.bannerId);
                        // Full width, with the ad's own height.
                        parent.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        bannerListener.onBannerLoaded();
                    }

                    @Override
                    public void onFailure(String message) {
                        bannerListener.onBannerFailed(message);
                    }
                });
            }
        });
    }

    public static void hideBanner() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    public static void showExistBanner() {
        if (banner != null) {
            banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loaded interstitial of key's unit over the game; a tap closes it.
     */
    public static void showInsertAd(String key) {
        // A key not in insertMap gives a null unit id.
        String unitId = insertMap.get(key);
        // remove both checks and consumes, so each load is shown once; an unloaded unit only logs.
        if (!loaded.remove(unitId)) {
            Log.d("PlatformManager", "no interstitial loaded for " + key);
            return;
        }
        // The ad covers the game until tapped; the click listener removes it.
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View ad = AdSdk.adView(activity, unitId);
        ad.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                content.removeView(ad);
            }
        });
        content.addView(ad);
        // Starts loading the next ad at once; it can be shown only after its onSuccess.
        load(unitId, null);
    }

    public static void showVideoAd(String key, final SfRewardVideoListener listener) {
        String unitId = videoMap.get(key);
        // As with interstitials, the ad is consumed here; the listener gets onVideoAdFailed and
        // never onVideoAdShow.
        if (!loaded.remove(unitId)) {
            listener.onVideoAdFailed("no video loaded for " + key);
            return;
        }
        listener.onVideoAdShow();
        AdSdk.playVideo(unitId, new AdSdk.Callback() {
            @Override
            public void onSuccess() {
                listener.onVideoAdReward();
            }

            @Override
            public void onFailure(String message) {
                listener.onVideoAdFailed(message);
            }
        });
        // The next video starts loading right after play, so another can be shown later.
        load(unitId, null);
    }

    /**
     * The unit joins loaded only on success, and before the listener is told, so the listener
     * already finds it loaded.
     */
    private static void load(final String unitId, SfAdInitListener listener) {
        final AdSdk.Callback callback = report(listener);
        AdSdk.load(application, unitId, new AdSdk.Callback() {
            @Override
            public void onSuccess() {
                loaded.add(unitId);
                callback.onSuccess();
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Hands the SDK's answer on to listener, which may be null.
     */
    private static AdSdk.Callback report(final SfAdInitListener listener) {
        return new AdSdk.Callback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSucceed();
                }
            }

            @Override
            public void onFailure(String message) {
                if (listener != null) {
                    listener.onFailed(message);
                }
            }
        };
    }
}
