package com.cybevia.bean

/**
 * 首页栏目
 * A non-empty ranksVos makes a rank block, a non-empty labelVoList a label block, else a drama list shown by type.
 */
data class NewHomeListDataBean(
    var columnId: String = "",
    var title: String = "",
    var icon: String = "",
    var miniText: String = "",
    var type: Int = 0,
    var total: Int = 0,
    var data: ArrayList<RadioDramaBean>? = arrayListOf(),
    var ranksVos: ArrayList<RanksVosBean>? = null,
    var labelVoList: ArrayList<HomeLabelBean>? = null,
    // The column's drama list filter as a query string ("subjectId=6&listenPermission=0"), for its "more" page.
    var param: String = ""
)
