package com.cybevia.utils

import android.os.Build

object SdkVersionUtils {
    /** Android 13 or later (storage and notification permissions changed there). */
    fun isTIRAMISU(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
