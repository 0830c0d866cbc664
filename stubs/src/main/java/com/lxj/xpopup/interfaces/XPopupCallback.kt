// Stand-in for XPopup (not served): the popup life-cycle callback the app implements.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView?)
    fun beforeShow(popupView: BasePopupView?)
    fun onShow(popupView: BasePopupView?)
    fun onDismiss(popupView: BasePopupView?)
    fun beforeDismiss(popupView: BasePopupView?)
    /** True when the callback handled the back press itself. */
    fun onBackPressed(popupView: BasePopupView?): Boolean
    fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int)
    fun onDrag(popupView: BasePopupView?, value: Int, percentX: Float, downOrTop: Boolean)
    fun onClickOutside(popupView: BasePopupView?)
}

/** Empty callback to override only what is needed. */
open class SimpleCallback : XPopupCallback {
    override fun onCreated(popupView: BasePopupView?) {}
    override fun beforeShow(popupView: BasePopupView?) {}
    override fun onShow(popupView: BasePopupView?) {}
    override fun onDismiss(popupView: BasePopupView?) {}
    override fun beforeDismiss(popupView: BasePopupView?) {}
    override fun onBackPressed(popupView: BasePopupView?): Boolean = false
    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
    override fun onDrag(popupView: BasePopupView?, value: Int, percentX: Float, downOrTop: Boolean) {}
    override fun onClickOutside(popupView: BasePopupView?) {}
}
