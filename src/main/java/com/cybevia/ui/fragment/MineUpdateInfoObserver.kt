/*
 * Takes the deviceType 0 record from a list of update records, stores it on the fragment, and
 * compares its versionCode with the installed app's to set tvUpdate and tvNewVersion. An empty
 * list leaves the fragment and its views untouched.
 */
package com.cybevia.ui.fragment

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.cybevia.bean.UpdateInfoBean

class MineUpdateInfoObserver(private val fragment: MineFragment) : (ArrayList<UpdateInfoBean>) -> Unit {
    override fun invoke(it: ArrayList<UpdateInfoBean>) {
        if (it.isNotEmpty()) {
            // If several entries have deviceType 0, the last one in the list is kept.
            it.forEach { updateInfoBean ->
                if (updateInfoBean.deviceType == 0) {
                    fragment.updateInfoBean = updateInfoBean
                }
            }
            // Needs a deviceType 0 entry from this list or an earlier call, else the views stay as they are.
            if (fragment.updateInfoBean == null) return
            // For example, installed 12 against versionCode 13 shows the update label with the new
            // version; installed 13 or 14 shows the up-to-date label.
            if (AppUtils.getAppVersionCode() < fragment.updateInfoBean!!.versionCode) {
                fragment.mDatabind.tvUpdate.text = "更新"
                fragment.mDatabind.tvNewVersion.text = fragment.updateInfoBean!!.versionNumber
                fragment.mDatabind.tvNewVersion.visibility = View.VISIBLE
            } else {
                fragment.mDatabind.tvUpdate.text = "已最新"
                fragment.mDatabind.tvNewVersion.visibility = View.GONE
            }
        }
    }
}
