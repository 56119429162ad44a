package com.zallavel.lib_commons;

/**
 * The ad platforms that SfAdConfig can name.
 */
public enum Platform {
    /**
     * Leading underscore because a Java identifier cannot start with a digit.
     */
    _4399
}
