/*
 * Receives reward video events: shown, loaded, reward earned, or failure message.
 */
package com.zallavel.lib_commons;

public interface SfRewardVideoListener {
    void onVideoAdShow();

    void onVideoAdLoaded();

    void onVideoAdReward();

    void onVideoAdFailed(String message);
}
