package com.cybevia.utils.permissionx

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions: check them, or ask for them and hear which were refused.
 */
object PermissionX {

    private val nextKey = AtomicInteger()

    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for [permissions]; [callback] gets whether all were granted and the refused ones. */
    fun request(
        activity: ComponentActivity,
        permissions: Array<String>,
        callback: (allGranted: Boolean, deniedList: List<String>) -> Unit
    ) {
        // A registry entry of its own, so it can be asked at any point of the activity's life.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissionx_${nextKey.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = permissions.filter { result[it] != true && !hasPermissions(activity, it) }
            callback(denied.isEmpty(), denied)
        }
        launcher.launch(permissions)
    }
}
