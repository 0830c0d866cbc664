/*
 * Replaces the activity's barrage data. It clears the stored list and any displayed danmaku first.
 * For a non-empty list it restarts the danmaku view if playback is running, then stores the items
 * and passes them to setDanmuList. An empty list leaves everything cleared.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.BarrageBean

internal class BarrageListHandler(private val activity: DramaSeriesPlay2Activity) : (List<BarrageBean>) -> Unit {
    override fun invoke(it: List<BarrageBean>) {
        activity.mBarrageList.clear()
        if (activity.mDanmakuView!=null){
            activity.mDanmakuView?.removeAllDanmakus(true)
        }
        if(it.isNotEmpty()){
            if (activity.mDatabind!!.playPauseIv.isPlaying()){
                if (activity.mDanmakuView!=null){
                    activity.mDanmakuView?.start()
                }
            }
            activity.mBarrageList.addAll(it)
            activity.setDanmuList(it)
        }
    }
}
