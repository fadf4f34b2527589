package com.autonavi.business.app.update;

/**
 * Update information; UpdateHintInfo is one file of the update hint.
 */
public class AppUpdateInfo {

    public static class UpdateHintInfo {
        public String mURL;
        public String mMD5;
        /** One of UpdateHintConfigDownloaderHelper's STATIC, GIF, LOTTIE, VIDEO. */
        public String mFileType;
        public int mOrderNum;
    }
}
