package com.autonavi.foundation.utils;

/**
 * Whether the app runs as an SDK, set by getApplicationConfig.
 */
public class LocalRes {

    public static boolean isSDK;
}
