// Stand-in for XPopup (not served): a popup whose content sits in the middle of the window.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
