// Stand-in for Tencent Bugly (upgrades): the upgrade module. Its upgrade server is outside this
// machine's reach, so a check finds no newer version and getUpgradeInfo stays null, unless a
// test has set one with setUpgradeInfo.
package com.tencent.bugly.beta;

import android.content.Context;
import android.util.Log;

/**
 * Upgrade flags set before Bugly.init, the known upgrade and the check.
 */
public class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static boolean enableNotification = true;
    public static boolean canShowApkInfo = true;
    public static boolean showInterruptedStrategy = true;

    private static UpgradeInfo upgradeInfo;
    private static int checks;
    private static boolean started;

    /** Called by Bugly.init: starts the module and, if asked, checks once. */
    public static synchronized void init(Context context, boolean isDebug) {
        if (!autoInit) {
            return;
        }
        started = true;
        if (autoCheckUpgrade) {
            checkUpgrade();
        }
    }

    /** The newer version found by the last check, or null. */
    public static synchronized UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    /** For tests: the newer version the next checks report. */
    public static synchronized void setUpgradeInfo(UpgradeInfo info) {
        upgradeInfo = info;
    }

    /** Checks for a newer version (none without the server). */
    public static synchronized void checkUpgrade() {
        checks++;
        Log.i("Beta", "upgrade check " + checks + (started ? "" : " before init") + ": " + (upgradeInfo == null ? "no newer version" : upgradeInfo.versionName));
    }

    public static synchronized void checkUpgrade(boolean isManual, boolean isSilence) {
        checkUpgrade();
    }
}
