/*
 * Shows the update state from the first VersionBean in the list by comparing its versionCode with
 * the installed app's. It writes the same tvUpdate and tvNewVersion views as
 * MineUpdateInfoObserver, so whichever of the two runs last decides what is shown.
 */
package com.cybevia.ui.fragment

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.cybevia.bean.VersionBean

class MineVersionObserver(private val fragment: MineFragment) : (List<VersionBean>) -> Unit {
    override fun invoke(it: List<VersionBean>) {
        if (it.isNotEmpty()) {
            // Only the first element is checked, whatever the later elements contain.
            val versionBean = it[0]
            if (AppUtils.getAppVersionCode() < versionBean.versionCode) {
                fragment.mDatabind.tvUpdate.text = "更新"
                fragment.mDatabind.tvNewVersion.text = versionBean.versionNumber
                fragment.mDatabind.tvNewVersion.visibility = View.VISIBLE
            } else {
                fragment.mDatabind.tvUpdate.text = "已最新"
                fragment.mDatabind.tvNewVersion.visibility = View.GONE
            }
        }
    }
}
