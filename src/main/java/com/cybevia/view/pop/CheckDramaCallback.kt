/*
 * Callback that applies a drama check result to an AddJvPopup, enabling and restyling its submit
 * button and storing the state and dramaId on the popup.
 */
package com.cybevia.view.pop

import com.cybevia.R
import com.cybevia.bean.CheckDramaBean

internal class CheckDramaCallback(private val popup: AddJvPopup) :
    (CheckDramaBean) -> Unit {

    override fun invoke(it: CheckDramaBean) {
        popup.tvSubmit.isEnabled = true
        popup.state = it.state
        popup.dramaId = it.dramaId
        popup.tvSubmit.setTextColor(popup.context.getColor(R.color.white))
        popup.tvSubmit.setSolid(popup.context.getColor(R.color.color_ff4374))
        // State 0 means the drama is not yet listed and allows submitting; 1 and 2 show a go-see
        // label; any other state leaves the previous result text and button label unchanged.
        when (it.state) {
            0 -> {
                popup.tvResult.text = "该剧未收录，可以提交"
                popup.tvResult.setTextColor(popup.context.getColor(R.color.color_06A320))
                popup.tvSubmit.text = "确定"
            }
            1 -> {
                popup.tvResult.text = "该剧已上架"
                popup.tvResult.setTextColor(popup.context.getColor(R.color.color_FE8424))
                popup.tvSubmit.text = "去看看"
            }
            2 -> {
                popup.tvResult.text = "该剧已计划更新"
                popup.tvResult.setTextColor(popup.context.getColor(R.color.color_FE8424))
                popup.tvSubmit.text = "去看看"
            }
        }
    }
}
