// Stand-in for XXPermissions (com.hjq.permissions; not served): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the permissions were granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some were refused; doNotAskAgain when the user refused them for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
