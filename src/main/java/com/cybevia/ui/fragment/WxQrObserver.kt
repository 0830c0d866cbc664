/*
 * Builds the image from the received string with a caption of a fixed prefix plus wx; the image
 * string is not stored.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda

internal  class WxQrObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.createQQWxImg(it, "腐竹服务官：" + fragment.wx)
    }
}
