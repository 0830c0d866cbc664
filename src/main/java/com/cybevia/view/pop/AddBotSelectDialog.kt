/*
 * Shows a bottom sheet with a close button and two add buttons; each add button passes its code to
 * mCallback and then dismisses the sheet.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.cybevia.R

class AddBotSelectDialog(val mContext: Context) : BottomPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_add_tongren).setOnClickListener {
            mCallback.invoke(2)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_add_lianren).setOnClickListener {
            mCallback.invoke(1)
            dismiss()
        }
    }

    /**
     * Must be set before an add button is tapped, or the lateinit read throws.
     */
    lateinit var mCallback: (Int) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.add_bot_dialog_layout
    }
}
