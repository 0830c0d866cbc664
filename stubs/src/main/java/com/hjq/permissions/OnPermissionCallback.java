// Stand-in for XXPermissions' OnPermissionCallback (not served). Java, so the app's Kotlin overrides may type the list elements as String or String?.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
