// Stand-in for XPopup (not served): a popup whose content spans the width at the bottom of the window.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

open class BottomPopupView(context: Context) : BasePopupView(context) {

    override fun popupLayoutParams(): LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (getPopupHeight() > 0) getPopupHeight() else ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
    }
}
