// Stand-in for XPopup (not served): the Builder chain the app calls, handing its options to the popup.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.XPopupCallback

object XPopup {

    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnTouchOutside(value: Boolean) = apply { info.dismissOnTouchOutside = value }
        fun dismissOnBackPressed(value: Boolean) = apply { info.dismissOnBackPressed = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun hasBlurBg(value: Boolean) = apply { info.hasBlurBg = value }
        fun enableDrag(value: Boolean) = apply { info.enableDrag = value }
        fun moveUpToKeyboard(value: Boolean) = apply { info.moveUpToKeyboard = value }
        fun autoOpenSoftInput(value: Boolean) = apply { info.autoOpenSoftInput = value }
        fun autoFocusEditText(value: Boolean) = apply { info.autoFocusEditText = value }
        fun isViewMode(value: Boolean) = apply { info.isViewMode = value }
        fun setPopupCallback(callback: XPopupCallback?) = apply { info.xPopupCallback = callback }

        /** Hands the collected options to [popup]; the caller then calls show() on it. */
        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.popupInfo = info
            return popup
        }
    }
}
