// Stand-in for the opendanmaku DanmakuView (not served): only a layout field type in the app, so a plain view.
package com.opendanmaku

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
