/*
 * Passes error messages straight to Android's Log.e under the given tag.
 */
package com.autonavi.common.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class Logs {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
