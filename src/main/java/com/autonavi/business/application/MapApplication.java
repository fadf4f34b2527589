/*
 * Supplies the app's ApplicationConfig and sets LocalRes.isSDK on each call. getApplicationConfig
 * checks isSdk. When it is true, the config comes from getConfig, which returns null here unless a
 * subclass overrides it. Otherwise a new ApplicationConfig is filled with fixed values.
 */
package com.autonavi.business.application;

import com.autonavi.foundation.utils.LocalRes;

public class MapApplication extends BaseMapApplication {

    /**
     * 数据模型配置
     *
     * @return 应用配置
     */
    @Override
    public ApplicationConfig getApplicationConfig() {
        ApplicationConfig applicationConfig = null;
        // isSdk returns false here, so only the fixed-value branch runs unless a subclass
        // overrides isSdk.
        if (isSdk()) {
            LocalRes.isSDK = true;
            applicationConfig = getConfig();
        } else {
            LocalRes.isSDK =false;
            // A new object is made on every call, so changes made to one returned config do not
            // carry over to the next call.
            applicationConfig = new ApplicationConfig();
            applicationConfig.setEmAppKey("EM_APP_KEY_PLACEHOLDER");

            applicationConfig.setCloudPushAppKey("CLOUD_PUSH_APP_KEY_PLACEHOLDER");
            applicationConfig.setCloudPushAppSecret("CLOUD_PUSH_APP_SECRET_PLACEHOLDER");
            //小米推送
            applicationConfig.setXiaomiPushId("XIAOMI_PUSH_ID_PLACEHOLDER");
            applicationConfig.setXiaomiPushKey("XIAOMI_PUSH_KEY_PLACEHOLDER");
            //oppo推送
            applicationConfig.setOppoPushKey("OPPO_PUSH_KEY_PLACEHOLDER");
            applicationConfig.setOppoPushSecret("OPPO_PUSH_SECRET_PLACEHOLDER");

            applicationConfig.setWechatAppId("WECHAT_APP_ID_PLACEHOLDER");//微信APPID
            applicationConfig.setTecentAppId("TECENT_APP_ID_PLACEHOLDER");//QQAPPID

            applicationConfig.setDingTalkAppId("DINGTALK_APP_ID_PLACEHOLDER");

            //高德开放平台
            applicationConfig.setAmapOpenSdkKey("AMAP_OPEN_SDK_KEY_PLACEHOLDER");
            //魅族推送
            applicationConfig.setMeizuAppKey("MEIZU_APP_KEY_PLACEHOLDER");
            applicationConfig.setMeizuAppId("MEIZU_APP_ID_PLACEHOLDER");
        }
        return applicationConfig;
    }

    @Override
    public boolean isSupportImmersive() {
        return true;
    }


    protected boolean isSdk() {
        return false;
    }

    protected ApplicationConfig getConfig() {
        return null;
    }
}
