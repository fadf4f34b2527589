/*
 * Robolectric tests for UpdateHintConfigDownloaderHelper, which keeps update-hint files in a
 * per-version folder on external storage. setUp mounts storage and creates the "9.1" folder, and
 * every test writes into it. The tests cover the folder layout, the per-version record of whether
 * an APK download started and ended on wifi, MD5 checks of files named after their URL, and
 * unpacking a lottie zip.
 */
package com.autonavi.business.app.update.config.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.autonavi.business.app.update.AppUpdateInfo;
import com.autonavi.utils.encrypt.MD5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UpdateHintConfigDownloaderHelperTest {

    /** MD5 of "hello". */
    private static final String HELLO_MD5 = "5d41402abc4b2a76b9719d911017c592";

    private Application app;
    private String localPath;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // localPath ends in a slash, so the tests join file names to it by plain concatenation.
        localPath = UpdateHintConfigDownloaderHelper.prepareConfigPath("9.1");
    }

    @Test
    public void prepareConfigPathMakesVersionFolderUnderMapStorage() {
        String base = app.getExternalFilesDir(null).getAbsolutePath();
        // The folder is the app's external files dir plus tjcz/updateConfig/ and the version, with
        // a trailing slash.
        assertEquals(base + "/tjcz/updateConfig/9.1/", localPath);
        assertTrue(new File(localPath).isDirectory());
        assertEquals(localPath + "images/", UpdateHintConfigDownloaderHelper.getLottieImagePath("9.1"));

        // Unmounted storage must give an empty path rather than a folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals("", UpdateHintConfigDownloaderHelper.prepareConfigPath("9.2"));
    }

    @Test
    public void wifiFlagReadsBackWhatTheNetworkWas() {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // The network is switched between the two calls, so the start flag is recorded on wifi and
        // the end flag on mobile.
        UpdateHintConfigDownloaderHelper.addDownloadrApkWiFiFlag("v9.1", UpdateHintConfigDownloaderHelper.APK_DOWNLOAD_START_WIFI_FALG);
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        UpdateHintConfigDownloaderHelper.addDownloadrApkWiFiFlag("v9.1", UpdateHintConfigDownloaderHelper.APK_DOWNLOAD_END_WIFI_FALG);

        // Asked by number, flag 0 must read true and flag 1 false, matching the wifi start and
        // mobile end recorded above.
        assertTrue(UpdateHintConfigDownloaderHelper.isDownloaderApkWithWiFiFlag("v9.1", 0));
        assertFalse(UpdateHintConfigDownloaderHelper.isDownloaderApkWithWiFiFlag("v9.1", 1));
    }

    @Test
    public void wifiFlagIgnoresEmptyVersionAndUnknownFlag() {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // An empty version and the out-of-range flag 2 must both be ignored.
        UpdateHintConfigDownloaderHelper.addDownloadrApkWiFiFlag("", 0);
        UpdateHintConfigDownloaderHelper.addDownloadrApkWiFiFlag("v9.1", 2);
        // An empty "SharedPreferences" file shows that neither call above wrote anything.
        assertTrue(app.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(UpdateHintConfigDownloaderHelper.isDownloaderApkWithWiFiFlag("", 0));
        assertFalse(UpdateHintConfigDownloaderHelper.isDownloaderApkWithWiFiFlag("v9.1", 2));
    }

    @Test
    public void downloadChecksCompareMd5OfFileNamedAfterUrl() throws IOException {
        File file = write("b.png", "hello");
        // The expected MD5 is passed upper-case, so the comparison must ignore case.
        assertTrue(UpdateHintConfigDownloaderHelper.isFileLegal(file, HELLO_MD5.toUpperCase()));
        // b.png is the last path part of the URL, so the STATIC entry finds the file just written;
        // the GIF entry without URL or MD5 must not block readiness.
        assertTrue(UpdateHintConfigDownloaderHelper.isUpdateConfigReady(localPath,
                Arrays.asList(info("http://host/a/b.png", HELLO_MD5, "STATIC"), info(null, null, "GIF"))));
    }

    @Test
    public void downloadChecksFailOnWrongMd5OrMissingFile() throws IOException {
        File file = write("b.png", "hello");
        // Changing the first two hex digits gives a wrong digest for the same content.
        assertFalse(UpdateHintConfigDownloaderHelper.isFileLegal(file, "00" + HELLO_MD5.substring(2)));
        assertFalse(UpdateHintConfigDownloaderHelper.isFileLegal(new File(localPath, "none.png"), HELLO_MD5));
        // c.png was never written, so one missing file makes the whole list not ready.
        assertFalse(UpdateHintConfigDownloaderHelper.isUpdateConfigReady(localPath,
                Arrays.asList(info("http://host/a/b.png", HELLO_MD5, "STATIC"), info("http://host/c.png", HELLO_MD5, "STATIC"))));
        // An empty list counts as not ready rather than trivially ready.
        assertFalse(UpdateHintConfigDownloaderHelper.isUpdateConfigReady(localPath, Collections.emptyList()));
    }

    @Test
    public void nativeFilePathNamesStaticFileAndUnpacksLottieZip() throws IOException {
        write("b.png", "hello");
        // For a STATIC entry the local path is the folder plus the URL's file name.
        assertEquals(localPath + "b.png",
                UpdateHintConfigDownloaderHelper.getNativeFilePath(localPath, info("http://host/a/b.png", HELLO_MD5, "STATIC")));

        File zip = new File(localPath, "anim.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("3.json"));
            out.write("{}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("images/"));
            out.putNextEntry(new ZipEntry("images/img_0.png"));
            out.write(1);
        }
        // The MD5 is taken from the zip as written, so only the unpacking is under test.
        AppUpdateInfo.UpdateHintInfo lottie = info("http://host/a/anim.zip", MD5Util.getFileMD5(zip), "LOTTIE");
        lottie.mOrderNum = 3;
        // For LOTTIE the zip is unpacked into the folder and the path names the json entry called
        // after mOrderNum, here 3 giving 3.json.
        assertEquals(localPath + "3.json", UpdateHintConfigDownloaderHelper.getNativeFilePath(localPath, lottie));
        assertTrue(new File(localPath, "3.json").isFile());
        // The zip's images folder lands where getLottieImagePath points.
        assertTrue(new File(localPath, "images/img_0.png").isFile());

        // With false the extension is dropped, so anim.zip becomes anim.
        assertEquals("anim", UpdateHintConfigDownloaderHelper.getFileName("http://host/a/anim.zip", false));
    }

    @Test
    public void unZipFileAnswersFalseForUnreadableZip() throws IOException {
        File notZip = write("broken.zip", "hello");
        // A .zip file holding plain text must give false rather than throw.
        assertFalse(UpdateHintConfigDownloaderHelper.unZipFile(notZip.getPath(), localPath));
    }

    private void setNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes a connected network of the given type the device's active network.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private File write(String name, String content) throws IOException {
        File file = new File(localPath, name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static AppUpdateInfo.UpdateHintInfo info(String url, String md5, String type) {
        AppUpdateInfo.UpdateHintInfo info = new AppUpdateInfo.UpdateHintInfo();
        info.mURL = url;
        info.mMD5 = md5;
        info.mFileType = type;
        return info;
    }
}
