// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): asks Android's runtime
// permission API for a list of permissions and reports which were granted and which refused.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * with(context).permission(list).request(callback): when every permission is already granted the
 * callback hears so at once; otherwise a hidden fragment asks the system and reports the answer.
 */
public final class XXPermissions {
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!mPermissions.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        // This stub does not check that the permissions are declared in the manifest, while
        // XXPermissions throws for undeclared ones in debug builds.
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(mPermissions), true);
            }
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity to request permissions");
        }
        PermissionFragment.launch(activity, new ArrayList<>(mPermissions), callback);
    }

    /** Opens this app's page in the system settings, where the refused permissions can be granted. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // This stub ignores the permissions argument and always opens the app details page, while
        // XXPermissions picks the settings page from the permissions given, so special permissions
        // get their own page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /** Hidden fragment that makes one system request and reports its answer. */
    @SuppressWarnings("deprecation")
    public static final class PermissionFragment extends Fragment {
        private static final String KEY_PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 0x5850;
        private OnPermissionCallback mCallback;
        private boolean mRequested;

        static void launch(Activity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_PERMISSIONS, permissions);
            fragment.setArguments(args);
            fragment.mCallback = callback;
            activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mRequested) {
                return;
            }
            mRequested = true;
            List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            } else {
                int[] results = new int[permissions.size()];
                for (int i = 0; i < results.length; i++) {
                    results[i] = ContextCompat.checkSelfPermission(getActivity(), permissions.get(i));
                }
                onRequestPermissionsResult(REQUEST_CODE, permissions.toArray(new String[0]), results);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            if (activity != null) {
                activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            if (callback == null) {
                return;
            }
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            boolean never = false;
            if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : denied) {
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(denied, never);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
        }
    }
}
