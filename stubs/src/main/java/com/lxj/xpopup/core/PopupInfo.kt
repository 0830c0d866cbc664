// Stand-in for XPopup (not served): the options a popup was built with.
package com.lxj.xpopup.core

import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var isDestroyOnDismiss = false
    var hasShadowBg = true
    var hasBlurBg = false
    var enableDrag = true
    var moveUpToKeyboard = true
    var autoOpenSoftInput = false
    var autoFocusEditText = true
    var isViewMode = false
    var xPopupCallback: XPopupCallback? = null
}
