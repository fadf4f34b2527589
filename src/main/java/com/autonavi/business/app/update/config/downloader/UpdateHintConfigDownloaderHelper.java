/*
 * Manages the local files behind the update hint screen. It builds a per-version folder under the
 * map storage root, checks downloaded files against their MD5 codes, resolves the on-disk path of
 * each hint resource, and records whether an APK download started and ended on Wi-Fi.
 * prepareConfigPath returns a folder path ending in a separator, and the other methods append file
 * names to it, so callers pass that path in as localPath. isUpdateConfigReady and
 * getNativeFilePath both use isFileDownLoadComplete, which names the local file after the last
 * segment of its URL and checks it with isFileLegal.
 */
package com.autonavi.business.app.update.config.downloader;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.business.app.update.AppUpdateInfo;
import com.autonavi.business.map.sp.IMapSharedPreferences;
import com.autonavi.foundation.common.AMapServiceManager;
import com.autonavi.foundation.utils.FileUtil;
import com.autonavi.foundation.utils.MapSharePreference;
import com.autonavi.foundation.utils.NetworkUtil;
import com.autonavi.utils.encrypt.MD5Util;
import com.autonavi.utils.io.ZipUtil;

import java.io.File;
import java.util.List;

public class UpdateHintConfigDownloaderHelper {

    /**
     * getNativeFilePath compares UpdateHintInfo.mFileType against these values; LOTTIE is the one
     * type that arrives as an archive and is unpacked on demand.
     */
    public static final String UPDATE_CONFIG_FILE_TYPE_STATIC = "STATIC";//静态图
    public static final String UPDATE_CONFIG_FILE_TYPE_GIF = "GIF";
    public static final String UPDATE_CONFIG_FILE_TYPE_LOTTIE = "LOTTIE";//lottie矢量图
    public static final String UPDATE_CONFIG_FILE_TYPE_VIDEO = "VIDEO";

    /**
     * This is appended to the map storage root, so it starts and ends with a separator, and the
     * version folder name follows it directly.
     */
    private static final String CONFIG_FOLDER = "/tjcz/updateConfig/";
    private static final String LOTTIE_IMAGE_FOLDER = "images";
    private static final String LOTTIE_DATA_SUFFIX = ".json";


    /**
     * These are the only two flag values the Wi-Fi methods accept; with any other int they do
     * nothing or return false.
     */
    public static final int APK_DOWNLOAD_START_WIFI_FALG = 0;
    public static final int APK_DOWNLOAD_END_WIFI_FALG = 1;
    /**
     * apk开始下载时和结束下载时使用的是否是wifi状态记录存储sp的key
     */
    public static final String SP_KEY_UPDATE_HINT_CONFIG_FILE_DOWNLOAD_APK_IS_WIFI =
            "new_update_hint_config_file_download_apk_is_wifi";

    public static void log(String tag, String msg) {
    }

    /**
     * 获取引导页自定义配置存储路径
     *
     * @param version 版本号
     * @return 引导页自定义配置存储所在文件夹，
     * 格式$mapBasePath/tjcz/updateConfig/$version/
     */
    public static String prepareConfigPath(String version) {
        String path = "";
        // If the storage root is empty, the returned path stays empty and no folder is created.
        String mapBasePath = FileUtil.getMapBaseStorage(AMapAppGlobal.getApplication());
        if (!TextUtils.isEmpty(mapBasePath)) {
            path = mapBasePath + CONFIG_FOLDER + version + File.separator;
            //创建文件夹
            File file = new File(path);
            if (!file.exists()) {
                // Only a SecurityException is caught here, and the path is returned whether or not
                // the folder was created.
                try {
                    file.mkdirs();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    public static void addDownloadrApkWiFiFlag(String version, int flag) {
        if (!TextUtils.isEmpty(version) && (flag == APK_DOWNLOAD_START_WIFI_FALG || flag == APK_DOWNLOAD_END_WIFI_FALG)) {
            // getCheckNetWork 返回 1 表示当前为 wifi
            boolean isWifi = 1 == NetworkUtil.getCheckNetWork(AMapAppGlobal.getApplication());
            MapSharePreference sharedPreferencesHelper = new MapSharePreference("SharedPreferences");
            SharedPreferences.Editor editor = sharedPreferencesHelper.sharedPrefs().edit();
            // The key is the base key, then the upper-cased version, then the flag. For example,
            // version "abc" with flag 1 gives the base key plus "ABC1". So the start and end
            // states of one version are stored apart, and the case of the version does not matter.
            editor.putBoolean(SP_KEY_UPDATE_HINT_CONFIG_FILE_DOWNLOAD_APK_IS_WIFI + version.toUpperCase() + flag,
                              isWifi);
            editor.apply();
        }
    }

    /**
     * Reads back the flag stored by addDownloadrApkWiFiFlag through the preferences service, with
     * the same preferences name and key layout. An empty version, an unknown flag, a missing
     * service or a key never written all give false.
     */
    public static boolean isDownloaderApkWithWiFiFlag(String version, int flag) {
        if (!TextUtils.isEmpty(version) && (flag == APK_DOWNLOAD_START_WIFI_FALG || flag == APK_DOWNLOAD_END_WIFI_FALG)) {
            final IMapSharedPreferences service = AMapServiceManager.getService(IMapSharedPreferences.class);
            if (service != null) {
                final SharedPreferences sharedPreferences = service.getSharedPreferences("SharedPreferences");
                return sharedPreferences.getBoolean(SP_KEY_UPDATE_HINT_CONFIG_FILE_DOWNLOAD_APK_IS_WIFI + version.toUpperCase() + flag, false);
            }
            return false;
        }
        return false;
    }

    /**
     * @param filePath zip包路径
     * @param filename 待解压目录
     * @return 解压成功返回true，否则返回false
     */
    public static boolean unZipFile(String filePath, String filename) {
        // Any exception thrown by decompress is reported as false instead of being passed to the
        // caller.
        boolean result = true;
        try {
            ZipUtil.decompress(filePath, filename);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isUpdateConfigReady(String path, List<AppUpdateInfo.UpdateHintInfo> infos) {
        boolean result = false;
        // A null or empty list or an empty path gives false. The path must also exist and must not
        // be a plain file.
        if (!TextUtils.isEmpty(path) && infos != null && infos.size() != 0) {
            File file = new File(path);
            if (file.exists() && !file.isFile()) {
                result = true;
                // Entries that lack either a URL or an MD5 are skipped, so a list made only of
                // such entries counts as ready once the folder exists. The first entry whose file
                // is missing or has a wrong MD5 ends the check with false.
                for (AppUpdateInfo.UpdateHintInfo info : infos) {
                    if (!TextUtils.isEmpty(info.mURL) && !TextUtils.isEmpty(info.mMD5)) {
                        result = isFileDownLoadComplete(path, info);
                        if (!result) {
                            return result;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the local path of one hint resource, or an empty string when the inputs are missing,
     * the download is not complete or the type is unknown. localPath must end with a separator, as
     * the path from prepareConfigPath does.
     */
    public static String getNativeFilePath(String localPath, AppUpdateInfo.UpdateHintInfo info) {
        String nativePath = "";
        if (!TextUtils.isEmpty(localPath) && info != null) {
            if (isFileDownLoadComplete(localPath, info)) {
                // A switch on a String throws NullPointerException when mFileType is null, so
                // callers must pass an info whose type is set.
                switch (info.mFileType) {
                    case UPDATE_CONFIG_FILE_TYPE_STATIC:
                    case UPDATE_CONFIG_FILE_TYPE_GIF:
                    case UPDATE_CONFIG_FILE_TYPE_VIDEO: {
                        nativePath = localPath + getFileName(info.mURL, true);
                        break;
                    }
                    case UPDATE_CONFIG_FILE_TYPE_LOTTIE: {
                        // Lottie data is expected as orderNum plus ".json" inside localPath; for
                        // example, order number 2 gives localPath + "2.json". The downloaded file,
                        // named after the URL, is the archive that holds it.
                        nativePath = localPath + info.mOrderNum + LOTTIE_DATA_SUFFIX;
                        File file = new File(nativePath);
                        // The archive is unpacked into localPath only when the json is missing,
                        // and the json path is returned even if unzipping fails.
                        if (!file.exists()) {
                            String filePath = localPath + getFileName(info.mURL, true);
                            unZipFile(filePath, localPath);
                        }
                    }
                    default:
                        break;
                }
            }
        }
        return nativePath;
    }

    public static String getLottieImagePath(String base) {
        // This also creates the version folder through prepareConfigPath. With no storage root,
        // the result is just "images" plus a separator, a relative path.
        return prepareConfigPath(base) + LOTTIE_IMAGE_FOLDER + File.separator;
    }

    /**
     * A resource is complete only when the file named after its URL exists in localPath and
     * matches its MD5; a null info or an empty URL gives false.
     */
    protected static boolean isFileDownLoadComplete(String localPath, AppUpdateInfo.UpdateHintInfo info) {
        boolean result = false;
        if (info != null && !TextUtils.isEmpty(info.mURL)) {
            String filePath = localPath + getFileName(info.mURL, true);
            File file = new File(filePath);
            result = file.exists() && UpdateHintConfigDownloaderHelper.isFileLegal(file, info.mMD5);
        }
        return result;
    }

    public static String getFileName(String url, boolean isContainSuffix) {
        String filename = "";

        try {
            if (!TextUtils.isEmpty(url)) {
                // The split uses File.separator, which is "/" on Android, the same as the path
                // separator in a URL. A URL with no separator yields an empty name.
                int index = url.lastIndexOf(File.separator);
                if (index >= 0) {
                    if (isContainSuffix) {
                        filename = url.substring(++index);
                    } else {
                        // If there is no dot, or the last dot comes before the last separator,
                        // substring gets a bad range, and the catch below leaves the result as an
                        // empty string.
                        int end = url.lastIndexOf(".");
                        filename = url.substring(++index, end);
                    }
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

        return filename;
    }


    /**
     * 检测一个文件是否合法
     *
     * @param file 需要检测的文件
     * @param md5  md5码，为null或空字符串时文件视为不合法
     * @return 如果合法则返回true，否则返回false
     */

    public static boolean isFileLegal(File file, String md5) {
        boolean isLegal = true;
        if (file == null || !file.exists() || TextUtils.isEmpty(md5)) {
            isLegal = false;
        }

        if (isLegal) {
            // The comparison ignores case, so the expected hash may be given in either letter
            // case; a null digest also yields false.
            String md5Code = MD5Util.getFileMD5(file);
            if (!md5.equalsIgnoreCase(md5Code)) {
                isLegal = false;
            }
        }

        return isLegal;
    }

}
