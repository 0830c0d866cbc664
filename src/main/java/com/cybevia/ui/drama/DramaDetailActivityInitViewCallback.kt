/*
 * Empty handler: receiving a DramaCommentBean has no effect.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.DramaCommentBean

object DramaDetailActivityInitViewCallback : Function1<DramaCommentBean, Unit> {
    override fun invoke(it: DramaCommentBean) {
    }
}
