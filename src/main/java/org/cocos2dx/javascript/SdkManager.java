/*
 * Connects the Cocos2d-x JavaScript game to the ad platform. initSdk starts the platform SDK; on
 * success preloadAd registers the reward-video, interstitial and banner units, and on failure it
 * falls into a bounded retry. The show and hide methods reach the UI thread through the shared
 * appActivity. A granted reward is reported back by evaluating a JS function on the GL thread.
 * Static state ties the calls together: the maps hold the unit keyed "1" that the show calls use,
 * loadFirst chooses between loading and showing the banner, and count caps the retries.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.zallavel.lib_commons.NetStateReceiver;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {
    /**
     * Must be assigned before any show or hide method runs, since each one dereferences it to
     * reach the UI or GL thread or to check the network.
     */
    public static AppActivity appActivity = null;
    /**
     * Keyed by slot name. preloadAd stores slot "1", the same key that showVideoAd and
     * showInsertAd pass to the platform, and re-running preloadAd overwrites that entry rather
     * than adding one.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();
    /**
     * True until a banner has been requested by showBanner or reported loaded; see showBanner.
     */
    private static boolean loadFirst = true;
    /**
     * Counts reLoad attempts over the whole process and is never reset, so an initSdk failure
     * after the cap gets no retry.
     */
    private static int count = 0;

    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                // Apart from a successful retry in reLoad, this is the only path into preloadAd.
                SdkManager.preloadAd();
            }

            @Override
            public void onFailed(String message) {
                SdkManager.reLoad();
            }
        });
    }

    public static void preloadAd() {
        videoMap.put("1", "17900");
        insertMap.put("1", "17901");
        initVideoAd(videoMap, false);
        initInsertAd(insertMap);
        initBanner();
    }

    public static void initBanner() {
        PlatformManager.initBanner(false, false, null, 5, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                // Once a banner is loaded, later showBanner calls show it.
                SdkManager.loadFirst = false;
            }

            @Override
            public void onBannerClosed() {
            }

            @Override
            public void onBannerFailed(String message) {
            }
        });
    }

    public static void initInsertAd(Map<String, String> map) {
        PlatformManager.initInsertAd(map, new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    public static void initVideoAd(Map<String, String> map, boolean flag) {
        PlatformManager.initVideoAd(map, flag);
    }

    public static void youmengTrack(String eventId, String label, String value) {
        Log.d("友盟统计eventID======>", eventId);
    }

    public static void showVideoAd(final String funName) {
        Log.d("showVideoAd========>", funName);
        // Without a network no ad is requested and funName is never called; the user only sees a
        // toast.
        if (!NetStateReceiver.isNetworkAvailable(appActivity)) {
            appActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
                @Override
                public void onVideoAdShow() {
                }

                @Override
                public void onVideoAdLoaded() {
                }

                @Override
                public void onVideoAdReward() {
                    // Invoke the JS callback on the GL thread once the reward is granted
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        public void run() {
                            // funName must name a global JS function that takes no arguments, for
                            // example "onReward" is run as the script onReward().
                            Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                        }
                    });
                }

                @Override
                public void onVideoAdFailed(String message) {
                    SdkManager.appActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            // A load failure while online triggers a full re-initialisation and
                            // preload, so a later call may find an ad; offline it only shows the
                            // toast.
                            if (NetStateReceiver.isNetworkAvailable(SdkManager.appActivity)) {
                                SdkManager.initSdk();
                            }
                            Toast.makeText(SdkManager.appActivity, "当前暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    // Retries SDK initialisation, at most four times
    private static void reLoad() {
        count++;
        if (count < 5) {
            PlatformManager.initSDK(new SfAdInitListener() {
                @Override
                public void onSucceed() {
                    SdkManager.preloadAd();
                }

                @Override
                public void onFailed(String message) {
                }
            });
        }
    }

    public static void showBanner(String arg) {
        Log.d("showBanner=========>", "" + loadFirst);
        // The first call only requests a banner load, so nothing is shown yet. Every later call,
        // and any call after onBannerLoaded, shows the existing banner.
        if (loadFirst) {
            loadFirst = false;
            PlatformManager.loadBanner();
            return;
        }
        showExistBanner();
    }

    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    public static void showInsertAd(String arg) {
        // The slot key "1" matches the one preloadAd registers in insertMap.
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                PlatformManager.showInsertAd("1");
            }
        });
    }

    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }
}
