/*
 * Finish callback for the countdown started by FreeDurationHandler. If the activity's isUserCanale
 * flag is false and PlayManager is playing, it shows 00:00 and clears MyApplication.hasDuration.
 * It then pauses the playing track if its listenPermission is above zero.
 */
package com.cybevia.ui.drama

import com.cybevia.MyApplication
import com.cybevia.musicplayer.PlayManager
import me.hgj.jetpackmvvm.util.LogUtils

internal class FreeDurationFinishHandler(private val activity: DramaSeriesPlay2Activity) : () -> Unit {
    override fun invoke() {
        if (!activity.isUserCanale) {
            if (PlayManager.isPlaying()) {
                activity.mDatabind!!.tvTime.text = "到期时间：00:00"
                MyApplication.hasDuration = false
                LogUtils.debugInfo("freeDurationResult+" + "----onFinish")
                if (PlayManager.isPlaying()) {
                    if (PlayManager.getPlayingMusic().listenPermission > 0)
                        PlayManager.playPause()
                }
            }
        }
    }
}
