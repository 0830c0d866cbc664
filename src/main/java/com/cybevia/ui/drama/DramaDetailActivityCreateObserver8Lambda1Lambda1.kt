/*
 * Receives ExpandTextView open and close notifications and only logs each one through LogUtil
 * under the tag "---".
 */
package com.cybevia.ui.drama

import com.azhon.appupdate.util.LogUtil
import com.cybevia.view.ExpandTextView

class DramaDetailActivityCreateObserver8Lambda1Lambda1 internal constructor() : ExpandTextView.OpenAndCloseCallback{
    override fun onOpen() {
        LogUtil.e("---", "open")
    }

    override fun onClose() {
        LogUtil.e("---", "onClose")
    }

}
