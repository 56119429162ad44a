/*
 * Receives the outcome of an SDK start or ad load.
 */
package com.zallavel.lib_commons;

public interface SfAdInitListener {
    void onSucceed();

    void onFailed(String message);
}
