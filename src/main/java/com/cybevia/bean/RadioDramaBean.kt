package com.cybevia.bean

/**
 * 剧详情 / 剧列表项. state "0" is still airing; listenPermission 0 free, 1 VIP, 2 SVIP.
 * dramaLabelNameList holds tag texts, coverLabelNameList the cover badges.
 */
data class RadioDramaBean(
    var id: String? = "",
    var dramaId: String? = "",
    var name: String? = "",
    var classId: String? = "",
    var coverImgUrl: String? = "",
    var synopsis: String? = "",
    var state: String? = "0",
    var stateFlag: String? = "",
    var textFlag: String? = "",
    var lastUpdate: String? = "",
    // "0" when the drama has no subtitle file (the collect list hides its tag).
    var isSubtitleFile: String? = "0",
    var playNum: String? = "",
    var dramaSeriesTotal: Int = 0,
    var listenPermission: Int = 0,
    var memberIdentity: Int? = null,
    var isSelect: Boolean = false,
    var dramaLabelNameList: ArrayList<String>? = arrayListOf(),
    var coverLabelNameList: ArrayList<CoverLabelName>? = arrayListOf(),
    var dramaSeriesList: ArrayList<RadioDramaSeriesBean>? = arrayListOf()
) {
    // The new player reads the detail as {data, dramaSeries}; both are views of this one shape.
    val data: RadioDramaBean get() = this

    val dramaSeries: ArrayList<RadioDramaSeriesBean>? get() = dramaSeriesList

    // The bot screens' drama pickers spell the selection flag select.
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectFlag") set(value) {
            isSelect = value
        }
}
