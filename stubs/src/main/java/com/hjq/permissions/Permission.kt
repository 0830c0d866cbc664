// Stand-in for XXPermissions' Permission constants (not served): the system permission names the app asks for.
package com.hjq.permissions

object Permission {
    const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
    const val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
    const val READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO"
}
