package com.autonavi.business.map.sp;

import android.content.SharedPreferences;

/**
 * Gives the app's SharedPreferences by file name.
 */
public interface IMapSharedPreferences {

    SharedPreferences getSharedPreferences(String name);
}
