package com.cybevia.bean

/**
 * 版本更新
 * deviceType 0 is the Android entry; a versionCode above the installed one offers the update.
 * isForce hides the close button of the update popup.
 */
data class UpdateInfoBean(
    var deviceType: Int = 0,
    var versionCode: Int = 0,
    var versionNumber: String = "",
    var versionNo: String = "",
    var appVersion: String = "",
    var updateContent: String = "",
    var downloadUrl: String = "",
    var showMsg: String = "",
    var isForce: Boolean = false
)
