/*
 * Robolectric tests for MapApplication, started from the manifest, and for ApplicationConfig. They
 * check that start-up publishes the app globally and as the preferences service, that
 * getApplicationConfig sets LocalRes.isSDK and returns either fixed values or a subclass's own
 * config, and how config getters treat unset values.
 */
package com.autonavi.business.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.business.map.sp.IMapSharedPreferences;
import com.autonavi.foundation.common.AMapServiceManager;
import com.autonavi.foundation.utils.LocalRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapApplicationTest {

    @Test
    public void startFromManifestJoinsGlobalAndPreferencesService() {
        MapApplication app = (MapApplication) RuntimeEnvironment.getApplication();
        // Robolectric has already run onCreate, so the app is in AMapAppGlobal by now.
        assertSame(app, AMapAppGlobal.getApplication());
        IMapSharedPreferences service = AMapServiceManager.getService(IMapSharedPreferences.class);
        // assertSame shows the service hands back the same preferences object as a direct call.
        assertSame(app.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE),
                service.getSharedPreferences("SharedPreferences"));
    }

    @Test
    public void applicationConfigHasFixedValuesOutsideSdk() {
        MapApplication app = (MapApplication) RuntimeEnvironment.getApplication();
        // Set to the opposite first, so the check below proves getApplicationConfig wrote it.
        LocalRes.isSDK = true;
        ApplicationConfig config = app.getApplicationConfig();
        assertFalse(LocalRes.isSDK);
        assertEquals("EM_APP_KEY_PLACEHOLDER", config.getEmAppKey());
        assertEquals("WECHAT_APP_ID_PLACEHOLDER", config.getWechatAppId());
        assertEquals("MEIZU_APP_ID_PLACEHOLDER", config.getMeizuAppId());
        assertTrue(app.isSupportImmersive());
    }

    @Test
    public void sdkSubclassGetsItsOwnConfig() {
        final ApplicationConfig own = new ApplicationConfig();
        // Overriding isSdk and getConfig switches getApplicationConfig to the subclass's own
        // config object.
        MapApplication sdkApp = new MapApplication() {
            @Override
            protected boolean isSdk() {
                return true;
            }

            @Override
            protected ApplicationConfig getConfig() {
                return own;
            }
        };
        LocalRes.isSDK = false;
        assertSame(own, sdkApp.getApplicationConfig());
        assertTrue(LocalRes.isSDK);
    }

    @Test
    public void configGettersReturnSetValuesAndReplaceNullOnce() {
        ApplicationConfig config = new ApplicationConfig();
        config.setOppoPushKey("oppo");
        assertEquals("oppo", config.getOppoPushKey());

        ShadowLog.clear();
        // An unset value reads back as empty text, and the second read must not log again, so the
        // null is replaced only once.
        assertEquals("", config.getDingTalkAppId());
        assertEquals("", config.getDingTalkAppId());
        assertEquals(1, ShadowLog.getLogsForTag("ApplicationConfig").size());

        // Some getters fall back to a default value when unset instead of empty text.
        assertEquals("EM_APP_KEY_DEFAULT_PLACEHOLDER", config.getEmAppKey());
        config.setAmapOpenSdkKey("");
        // An explicitly set empty string is also replaced by the default.
        assertEquals("AMAP_OPEN_SDK_KEY_PLACEHOLDER", config.getAmapOpenSdkKey());
        assertEquals(2, ShadowLog.getLogsForTag("ApplicationConfig").size());
    }
}
