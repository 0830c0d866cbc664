// Stand-in for XXPermissions (not served): grant checks and a request that reports the current grant state.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val activity: Activity) {

    private val permissions = mutableListOf<String>()

    fun permission(permission: String): XXPermissions {
        if (permission !in permissions) permissions.add(permission)
        return this
    }

    /**
     * No system dialog is shown (that needs a result hook this stand-in lacks): the callback gets
     * the state the system reports now, granted ones through onGranted, the rest through onDenied.
     */
    fun request(callback: OnPermissionCallback) {
        val granted = permissions.filter { isGranted(activity, it) }.toMutableList()
        val denied = permissions.filterNot { isGranted(activity, it) }.toMutableList()
        if (denied.isEmpty()) {
            callback.onGranted(granted, true)
            return
        }
        if (granted.isNotEmpty()) callback.onGranted(granted, false)
        callback.onDenied(denied, false)
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): XXPermissions = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
    }
}
