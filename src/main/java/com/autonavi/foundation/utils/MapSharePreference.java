/*
 * Opens a named private preferences file through the global Application, so AMapAppGlobal must be
 * set, as BaseMapApplication.onCreate does, before sharedPrefs is called.
 */
package com.autonavi.foundation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.autonavi.amap.app.AMapAppGlobal;

/**
 * The app's SharedPreferences file of the given name.
 */
public class MapSharePreference {

    private final String mName;

    public MapSharePreference(String name) {
        mName = name;
    }

    public SharedPreferences sharedPrefs() {
        return AMapAppGlobal.getApplication().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }
}
