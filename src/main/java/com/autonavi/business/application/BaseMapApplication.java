/*
 * On start, publishes the application through AMapAppGlobal and registers it as the
 * IMapSharedPreferences service, so other code reaches both without a Context; subclasses supply
 * the config and the immersive flag.
 */
package com.autonavi.business.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.business.map.sp.IMapSharedPreferences;
import com.autonavi.foundation.common.AMapServiceManager;

/**
 * The app's base: on start it hands itself to AMapAppGlobal and serves its SharedPreferences as
 * the IMapSharedPreferences service.
 */
public abstract class BaseMapApplication extends Application implements IMapSharedPreferences {

    @Override
    public void onCreate() {
        super.onCreate();
        AMapAppGlobal.setApplication(this);
        AMapServiceManager.registerService(IMapSharedPreferences.class, this);
    }

    @Override
    public SharedPreferences getSharedPreferences(String name) {
        // Each name maps to a private file, the same one MapSharePreference opens.
        return getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public abstract ApplicationConfig getApplicationConfig();

    public abstract boolean isSupportImmersive();
}
