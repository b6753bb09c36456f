// Stand-in for Tencent Bugly (upgrades): a known newer version of the app.
package com.tencent.bugly.beta;

/**
 * A newer version: name, code, what is new and where its apk is.
 */
public class UpgradeInfo {
    public String versionName;
    public int versionCode;
    public String newFeature;
    public String apkUrl;
    public long fileSize;
    public int upgradeType;
}
