/*
 * Handles a uri-scheme launch by starting the app's own launch activity with the incoming intent's
 * flags. It then closes itself once it is brought back to the front.
 */
package com.belrira.ppb.linkme;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belrira.ppb.R;
import com.belrira.ppb.util.CineLog;


/**
 * 处理 uri scheme 打开：用原意图的 flags 启动应用的启动页
 */
public class UriSchemeProcessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        CineLog.e("*********UriSchemeProcessActivity.class");
        // 重新启动MainActivity
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(
                getPackageName());
        // Copying the incoming flags makes the relaunch follow the same task behaviour as the
        // original scheme intent.
        launchIntent.setFlags(getIntent().getFlags());
        startActivity(launchIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        //如果是被带到前台的，就finish 自己
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    //新接收到意图
    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent makes onResume test the flags of the newest intent rather
        // than the first one.
        setIntent(intent);
    }
}
