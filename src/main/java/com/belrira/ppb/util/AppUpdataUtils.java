/*
 * Sets Bugly's Beta upgrade flags for automatic init, automatic upgrade checks and notifications.
 * It then initialises Bugly with the app's channel name in a BuglyStrategy.
 */
package com.belrira.ppb.util;

import com.belrira.ppb.app.MyApplication;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;

public class AppUpdataUtils {

    public static void initBuglyUpdata(){
        // The Beta flags are assigned before Bugly.init so they take effect at initialisation.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.enableNotification = true;
        Beta.canShowApkInfo = false;
        //设置渠道
        BuglyStrategy strategy =new BuglyStrategy();
        strategy.setAppChannel(AppUtils.getChannelName(MyApplication.getInstance()));
        Beta.showInterruptedStrategy = true;
        // The third argument is Bugly's debug flag, here off.
        Bugly.init(MyApplication.getInstance(), "YOUR_BUGLY_APP_ID", false, strategy);
    }
}
