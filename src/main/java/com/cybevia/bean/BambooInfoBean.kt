package com.cybevia.bean

/**
 * 竹豆商品
 * isChoose is local selection state, never sent by the server.
 */
data class BambooInfoBean(
    var bambooBeanId: String = "",
    var bambooBeanNum: Int = 0,
    var giveBambooBeanNum: Int = 0,
    var price: String = "",
    var tip: String? = "",
    var isChoose: Boolean = false
) {
    // Some callers spell the selection flag choose.
    var choose: Boolean
        get() = isChoose
        @JvmName("setChooseFlag") set(value) {
            isChoose = value
        }
}
