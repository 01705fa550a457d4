/*
 * Part of the stand-in seller backend's store (see Store): the app's versions that the platform
 * publishes, each with its APK, served under /files/ for the app's update check to download.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppReleases {

    /** A published version, with the fields that the app's VersionBean reads. */
    public static class Release {
        public int updateType;
        public String versionCode;
        public String versionName;
        public String remark;
        transient String file;
    }

    private final Map<String, byte[]> files;
    private final List<Release> releases = new ArrayList<>();

    AppReleases(Map<String, byte[]> files) {
        this.files = files;
    }

    /**
     * The platform publishes a version: its number and name, its update type (0 optional, 1
     * forced), what it brings, and the APK.
     */
    public synchronized Release publish(int versionCode, String versionName, int updateType, String remark, byte[] apk) {
        Release release = new Release();
        release.versionCode = String.valueOf(versionCode);
        release.versionName = versionName;
        release.updateType = updateType;
        release.remark = remark;
        release.file = "app-" + versionCode + ".apk";
        files.put(release.file, apk);
        releases.add(release);
        return release;
    }

    /** The newest version published, or null. */
    synchronized Release latest() {
        Release latest = null;
        for (Release release : releases) {
            if (latest == null || Integer.parseInt(release.versionCode) > Integer.parseInt(latest.versionCode)) {
                latest = release;
            }
        }
        return latest;
    }
}
