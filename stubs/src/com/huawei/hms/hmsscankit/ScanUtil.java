// Stand-in for Huawei ScanKit: starts the scanning screen (Default View mode) for a result.
package com.huawei.hms.hmsscankit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Checks the camera and file-reading permissions and, when both are granted, starts
 * {@link ScanKitActivity}, which hands the scanned code back under {@link #RESULT}.
 */
public class ScanUtil {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_CAMERA_PERMISSION = 1;
    public static final int ERROR_NO_READ_PERMISSION = 2;
    /** Result key of the {@link com.huawei.hms.ml.scan.HmsScan}. */
    public static final String RESULT = "SCAN_RESULT";

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions option) {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return ERROR_NO_CAMERA_PERMISSION;
        }
        if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return ERROR_NO_READ_PERMISSION;
        }
        // This stub ignores option and starts the scanner without it, while in ScanKit it limits
        // which barcode formats are recognised.
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
