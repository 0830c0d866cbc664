/*
 * Stores the received string in qqImg and builds the image with a caption ending in qq.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda

internal class QqImgObserver (private val fragment:MineFragment): Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.qqImg = it
        fragment.createQQWxImg(it, "QQ福利群：" + fragment.qq)
    }
}
