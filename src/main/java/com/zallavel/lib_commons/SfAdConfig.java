package com.zallavel.lib_commons;

/**
 * The ad platform's settings, filled by the application before any SDK starts.
 */
public class SfAdConfig {
    public Platform currentPlatform;
    /**
     * PlatformManager passes appId to both AdSdk.initGame and AdSdk.initAds.
     */
    public String appId;
    public String appKey;
    public String bannerId;
    public String splashId;
    public boolean isDebug;
}
