/*
 * Receives banner load, close and failure events, failures with a message.
 */
package com.zallavel.lib_commons;

public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerClosed();

    void onBannerFailed(String message);
}
