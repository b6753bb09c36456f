// Stand-in for Tencent Bugly (crash reporting and upgrades): the init options. The real SDK
// uploads to its own outside server, which nothing here may reach; this keeps the options.
package com.tencent.bugly;

/**
 * Options of Bugly.init: the app channel, version and package.
 */
public class BuglyStrategy {
    private String appChannel;
    private String appVersion;
    private String appPackageName;

    public synchronized BuglyStrategy setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public synchronized String getAppChannel() {
        return appChannel;
    }

    public synchronized BuglyStrategy setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public synchronized String getAppVersion() {
        return appVersion;
    }

    public synchronized BuglyStrategy setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
        return this;
    }

    public synchronized String getAppPackageName() {
        return appPackageName;
    }
}
