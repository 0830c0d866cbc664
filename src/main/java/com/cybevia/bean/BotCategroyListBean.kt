package com.cybevia.bean

/**
 * 智聊分类
 * check is local selection state.
 */
data class BotCategroyListBean(
    var categoryId: String = "",
    var categoryName: String = "",
    var check: Boolean = false
) {
    // The list screen spells the flag isCheck.
    var isCheck: Boolean
        get() = check
        @JvmName("setIsCheck") set(value) {
            check = value
        }
}
