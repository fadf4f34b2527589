/*
 * Holds the app IDs, keys and secrets for outside sharing, login and push services; setters fill
 * them and getters read them. Every getter fixes a missing value the first time it is read and
 * writes the result back to the field, so later reads return that value without logging again.
 * Most getters turn null into an empty string and log an error. getEmAppKey falls back to a fixed
 * non-empty default instead, and getAmapOpenSdkKey replaces both null and empty with a fixed value
 * without logging.
 */
package com.autonavi.business.application;

import android.text.TextUtils;

import com.autonavi.common.utils.Logs;

/**
 * 数据统一模型.
 */
public class ApplicationConfig {
    /**
     * Log tag for the errors reported when a getter finds its field unset.
     */
    private static final String TAG = "ApplicationConfig";

    // 钉钉
    private String dingTalkAppId;
    // 微信APPID
    private String wechatAppId;
    // 腾讯APPID
    private String tecentAppId;
    // 阿里云推送APPkey
    private String cloudPushAppKey;
    // 阿里云推送密码
    private String cloudPushAppSecret;
    //小米推送id
    private String xiaomiPushId;
    //小米推送密钥
    private String xiaomiPushKey;
    //oppo推送KEY
    private String oppoPushKey;
    //oppo推送密钥
    private String oppoPushSecret;
    //环信注册时使用的Key
    private String emAppKey;
    // 高德开放平台SDK(用于web服务)
    private String amapOpenSdkKey;

    // 魅族推送AppId
    private String meizuAppId;
    // 魅族推送AppKey
    private String meizuAppKey;

    /**
     * 获取钉钉APPID
     *
     * @return 钉钉APPID
     */
    public String getDingTalkAppId() {
        // The null check takes effect only on the first read, because the empty string is written
        // back to the field. An empty value passed to the setter goes through without any log.
        if (dingTalkAppId == null) {
            Logs.e(TAG, "DingTalkAppId must not null!");
            dingTalkAppId = "";
        }
        return dingTalkAppId;
    }

    /**
     * 设置钉钉APPID
     *
     * @param dingTalkAppId 钉钉APPID
     */
    public void setDingTalkAppId(final String dingTalkAppId) {
        // Null is accepted here; the getter later replaces it and logs an error.
        this.dingTalkAppId = dingTalkAppId;
    }

    /**
     * 获取微信APPID
     *
     * @return 微信APPID
     */
    public String getWechatAppId() {
        if (wechatAppId == null) {
            Logs.e(TAG, "WechatAppId must not null!");
            wechatAppId = "";
        }
        return wechatAppId;
    }

    /**
     * 设置微信APPID
     *
     * @param wechatAppId 微信APPID
     */
    public void setWechatAppId(final String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    /**
     * 获取腾讯APPID
     *
     * @return 腾讯APPID
     */

    public String getTecentAppId() {
        if (tecentAppId == null) {
            Logs.e(TAG, "TecentAppId must not null!");
            tecentAppId = "";
        }
        return tecentAppId;
    }

    /**
     * 设置腾讯APPID
     *
     * @param tecentAppId 腾讯APPID
     */

    public void setTecentAppId(final String tecentAppId) {
        this.tecentAppId = tecentAppId;
    }

    /**
     * 获取阿里云推送APPkey
     *
     * @return 阿里云推送APPkey
     */
    public String getCloudPushAppKey() {
        // Callers get a non-null result, but an empty string means the key was never set, so they
        // must test for emptiness, not null, before use.
        if (cloudPushAppKey == null) {
            Logs.e(TAG, "CloudPushAppKey must not null!");
            cloudPushAppKey = "";
        }
        return cloudPushAppKey;
    }

    /**
     * 设置阿里云推送APPkey
     *
     * @param cloudPushAppKey 阿里云推送APPkey
     */
    public void setCloudPushAppKey(final String cloudPushAppKey) {
        this.cloudPushAppKey = cloudPushAppKey;
    }

    /**
     * 获取阿里云推送密码
     *
     * @return 阿里云推送密码
     */
    public String getCloudPushAppSecret() {
        // This secret and the key above get their defaults separately, so one can be set while the
        // other stays empty.
        if (cloudPushAppSecret == null) {
            Logs.e(TAG, "CloudPushAppSecret must not null!");
            cloudPushAppSecret = "";
        }
        return cloudPushAppSecret;
    }

    /**
     * 设置阿里云推送密码
     *
     * @param cloudPushAppSecret 阿里云推送密码
     */
    public void setCloudPushAppSecret(final String cloudPushAppSecret) {
        this.cloudPushAppSecret = cloudPushAppSecret;
    }

    /**
     * 获取小米推送id
     *
     * @return 小米推送id
     */
    public String getXiaomiPushId() {
        // Because the empty string is stored back, reads after the first do not log, and the error
        // appears only once for each instance.
        if (xiaomiPushId == null) {
            Logs.e(TAG, "XiaomiPushId must not null!");
            xiaomiPushId = "";
        }
        return xiaomiPushId;
    }

    /**
     * 设置小米推送id
     *
     * @param xiaomiPushId 小米推送id
     */
    public void setXiaomiPushId(final String xiaomiPushId) {
        this.xiaomiPushId = xiaomiPushId;
    }

    /**
     * 获取小米推送密钥
     *
     * @return 小米推送密钥
     */
    public String getXiaomiPushKey() {
        if (xiaomiPushKey == null) {
            Logs.e(TAG, "XiaomiPushKey must not null!");
            xiaomiPushKey = "";
        }
        return xiaomiPushKey;
    }

    /**
     * 设置小米推送密钥
     *
     * @param xiaomiPushKey 小米推送密钥
     */
    public void setXiaomiPushKey(final String xiaomiPushKey) {
        this.xiaomiPushKey = xiaomiPushKey;
    }

    /**
     * 获取oppo推送key
     *
     * @return oppo推送key
     */
    public String getOppoPushKey() {
        if (oppoPushKey == null) {
            Logs.e(TAG, "OppoPushKey must not null!");
            oppoPushKey = "";
        }
        return oppoPushKey;
    }

    /**
     * 设置oppo推送key
     *
     * @param oppoPushKey oppo推送key
     */
    public void setOppoPushKey(final String oppoPushKey) {
        this.oppoPushKey = oppoPushKey;
    }

    /**
     * 获取oppo推送密钥
     *
     * @return oppo推送密钥
     */
    public String getOppoPushSecret() {
        if (oppoPushSecret == null) {
            Logs.e(TAG, "OppoPushSecret must not null!");
            oppoPushSecret = "";
        }
        return oppoPushSecret;
    }

    /**
     * 设置oppo推送密钥
     *
     * @param oppoPushSecret oppo推送密钥
     */
    public void setOppoPushSecret(final String oppoPushSecret) {
        this.oppoPushSecret = oppoPushSecret;
    }

    /**
     * 获取环信AppKey
     *
     * @return 环信AppKey
     */
    public String getEmAppKey() {
        // Unlike the other getters, a missing value here becomes a fixed non-empty default, so a
        // caller cannot tell an unset key from a set one by checking for emptiness.
        if (emAppKey == null) {
            Logs.e(TAG, "EmAppKey must not null!");
            emAppKey = "EM_APP_KEY_DEFAULT_PLACEHOLDER";
        }
        return emAppKey;
    }

    /**
     * 设置环信AppKey
     *
     * @param emAppKey 环信AppKey
     */
    public void setEmAppKey(final String emAppKey) {
        this.emAppKey = emAppKey;
    }

    /**
     * 获取高德开放平台sdkkey
     *
     * @return 高德开放平台sdkkey
     */
    public String getAmapOpenSdkKey() {
        // TextUtils.isEmpty is true for both null and "", so an explicitly empty key is replaced
        // too, and no error is logged.
        if (TextUtils.isEmpty(amapOpenSdkKey)) {
            amapOpenSdkKey = "AMAP_OPEN_SDK_KEY_PLACEHOLDER";
        }
        return amapOpenSdkKey;
    }

    /**
     * 设置高德开放平台sdkkey
     *
     * @param amapOpenSdkKey 高德开放平台sdkkey
     */
    public void setAmapOpenSdkKey(final String amapOpenSdkKey) {
        // If null or "" is stored here, the getter later replaces it with its fixed value.
        this.amapOpenSdkKey = amapOpenSdkKey;
    }

    /**
     * This getter and setter have no Javadoc but follow the same rule as the others: a null field
     * is logged and becomes an empty string.
     */
    public String getMeizuAppId() {
        if (meizuAppId == null) {
            Logs.e(TAG, "meizuAppId must not null!");
            meizuAppId = "";
        }
        return meizuAppId;
    }

    public void setMeizuAppId(String meizuAppId) {
        this.meizuAppId = meizuAppId;
    }

    public String getMeizuAppKey() {
        if (meizuAppKey == null) {
            Logs.e(TAG, "meizuAppKey must not null!");
            meizuAppKey = "";
        }
        return meizuAppKey;
    }

    public void setMeizuAppKey(String meizuAppKey) {
        this.meizuAppKey = meizuAppKey;
    }
}
