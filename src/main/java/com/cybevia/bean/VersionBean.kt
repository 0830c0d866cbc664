package com.cybevia.bean

/**
 * 版本信息
 * A versionCode above the installed one shows the update label.
 */
data class VersionBean(
    var versionCode: Int = 0,
    var versionNumber: String = ""
)
