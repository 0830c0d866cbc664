package com.cybevia.bean

/**
 * 专题/轮播项
 * subjectClass picks what a click opens ("0" subject ... "8" browser).
 */
data class RadioSubjectBean(
    var subjectId: String? = "",
    var subjectName: String? = "",
    var subjectClass: String? = "",
    var synopsis: String? = "",
    var coverImgUrl: String? = "",
    var firstCoverImgUrl: String? = "",
    var collectNum: String? = null,
    var noticeId: String? = "",
    var dramaId: String? = "",
    var redirectUrl: String? = "",
    var redirectClassId: String? = "",
    var listenPermission: String? = "",
    var dramaInfoVoList: ArrayList<RadioDramaBean>? = arrayListOf()
)
