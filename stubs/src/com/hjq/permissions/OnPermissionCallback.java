// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): told the result of a request.
package com.hjq.permissions;

import java.util.List;

/**
 * onGranted gets the granted permissions (all is true when every requested one was granted);
 * onDenied gets the refused ones (never is true when one of them may not be asked for again).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
