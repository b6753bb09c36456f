// Stand-in for Huawei ScanKit's scanning screen. A device without a camera feed cannot frame a code,
// so the code's text is entered here (as a scanner reads it) and handed back as the scan result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Returns RESULT_OK with an {@link HmsScan} under {@link ScanUtil#RESULT} once a code is entered and
 * "完成" tapped; back (or an empty entry) returns RESULT_CANCELED without data.
 */
public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setHint("二维码内容");
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = code.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text, text)));
                }
                finish();
            }
        });
        root.addView(code);
        root.addView(done);
        setContentView(root);
    }
}
