/*
 * Reacts to a loaded drama. It logs the page visit, copies the drama's ids and permission into the
 * activity and styles the serialising/finished badge. Next it finds the playing episode, merges
 * download status and cached-lyric flags from the local store into each episode, fills the episode
 * adapter and syncs each stored track's allowPlay flag, publishing the playable ids. Finally it
 * requests recommendations and the collect state, then either restarts playback on the activity's
 * requested episode or simply selects it.
 */
package com.cybevia.ui.drama

import androidx.core.content.ContextCompat
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox

internal class DramaInfoObserver(
    private val activity: DramaSeriesPlay2Activity
) : (RadioDramaBean) -> Unit {

    override fun invoke(it: RadioDramaBean) {
        it.let {
            activity.requestAddBehaviorLogModel.addBehaviorLog(
                "page",
                "dramaPlayDetail",
                remark = "进入剧播放详情页 剧名 " + it.name
            )
            activity.radioDramaBean = it
            // dramaId and coverImgUrl are force-unwrapped, so a bean lacking either throws before
            // any list work is done.
            activity.dramaId = it.dramaId!!
            activity.coverImgUrl = it.coverImgUrl!!
            activity.mlistenPermission = it.listenPermission
            // A state of "0" means serialising and gives an orange stroke, orange text and 连载. Any
            // other value, null included, gives blue and 完结.
            activity.mDatabind.tvState.setStrokeColor(if (it.state=="0") ContextCompat.getColor(
                activity, R.color.color_f76c36
            ) else ContextCompat.getColor(
                activity, R.color.color_189eff
            ))
            activity.mDatabind.tvState.setTextColor(if (it.state=="0") ContextCompat.getColor(
                activity, R.color.color_f76c36
            ) else ContextCompat.getColor(
                activity, R.color.color_189eff
            ))
            activity.mDatabind.tvState.text =if (it.state=="0") "连载" else "完结"
            ObjectBox.queryMusicList()
            //找出到底是哪集
            it.dramaSeriesList?.forEachIndexed { index, radioDramaSeriesBean ->
                if (radioDramaSeriesBean.dramaSeriesId == PlayManager.getPlayingId()) {
                    // The last matching index wins. If no episode matches the playing id,
                    // playPosition and tvPlaySeries keep their previous values.
                    activity.playPosition = index
                    activity.mDatabind.tvPlaySeries.text = radioDramaSeriesBean.name
                }
            }

            //从数据库获取所有下载过的音乐
            val localMusicList = ObjectBox.queryDownMusicList()
            it.dramaSeriesList?.forEachIndexed { index, it1 ->
                it1.let {
                    // Only the first downloaded track whose mid equals the episode id is used, and
                    // an episode with no download gets downStatus 0.
                    val localMusicBean = localMusicList.filter { music ->
                        music.mid == it1.dramaSeriesId
                    }.getOrNull(0)
                    it1.downStatus = localMusicBean?.downStatus ?: 0
                    // cacheLocal is only ever set to true here; an episode without a cached lyric
                    // keeps whatever value it already had.
                    if (localMusicBean?.lyric != null) {
                        //判断是否有本地缓存的歌词
                        it1.cacheLocal = true
                    }
                }
            }

            // An empty list leaves the adapter's current items in place, while a null list throws
            // on the force-unwrap.
            if (it.dramaSeriesList!!.size > 0) {
                activity.dramaSeriesAdapter.setList(it.dramaSeriesList!!)
            }
            val nativeMusicList = ObjectBox.queryMusicList()
            val buySeries = arrayListOf<String>()
            it.dramaSeriesList?.forEach {
                // Each episode that allows play adds its id to buySeries, and a null id is added
                // as an empty string.
                if (it.isAllowPlay) {
                    buySeries.add(it.dramaSeriesId ?: "")
                }
                // allowPlay is copied onto the first stored track that matches the episode. The
                // whole list is then saved back in one call.
                nativeMusicList.filter { music ->
                    music.mid == it.dramaSeriesId
                }.getOrNull(0)?.apply {
                    allowPlay = it.isAllowPlay
                }
            }
            ObjectBox.saveMusicList(nativeMusicList)
            eventViewModel.buyDramaSuccessEvent.value = buySeries
            activity.mDatabind.tvTotal.text = "选集（共${it.dramaSeriesList!!.size}集）"
            activity.d_classId = it.classId!!
            // Requests 12 recommended dramas and the drama's collect state. A missing dramaId
            // queries with an empty string.
            activity.requestHomeModel.dramaAllList(true, pageSize = 12, isRecommend = true)
            activity.requestHomeModel.collectQuery(it.dramaId ?: "")

            val isPlaying = PlayManager.isPlaying()
            activity.updatePlayStatus(isPlaying)
            activity.updateMode(false)

            if (PlayManager.isPlaying()) {
                // If a different episode is playing, it is stopped, seeked to this drama's saved
                // watch time (or 0 if none is saved), and the requested episode is chosen. If the
                // requested episode is already playing, nothing changes.
                if (PlayManager.getPlayingId() != activity.dramaSeriesId) {
                    PlayManager.stop()
                    // serialPosition stays 0 when dramaSeriesId is not in the list, so an
                    // unmatched id selects the first episode. When ids repeat, the last match
                    // wins.
                    var serialPosition = 0
                    it.dramaSeriesList?.forEachIndexed { index, radioDramaSeriesBean ->
                        if (activity.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                            serialPosition = index
                        }
                    }

                    val watchDramaBean =
                        ObjectBox.getWatchList().find { watchDramaBean -> watchDramaBean.dramaId == activity.dramaId }
                    if (watchDramaBean == null) {
                        PlayManager.seekTo(0)
                    } else {
                        PlayManager.seekTo(watchDramaBean.currentPlayTime?.toInt() ?: 0)
                    }
                    // radioDramaSeriesBean is force-unwrapped, so this path needs
                    // SeriesInfoObserver to have stored the series first.
                    activity.chooseSeriesV2(activity.radioDramaSeriesBean!!, serialPosition)
                }
            } else {
                // When nothing is playing, the requested episode is selected without stopping or
                // seeking.
                var serialPosition = 0
                it.dramaSeriesList?.forEachIndexed { index, radioDramaSeriesBean ->
                    if (activity.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                        serialPosition = index
                    }
                }
                activity.chooseSeriesV2(activity.radioDramaSeriesBean!!, serialPosition)
            }
        }
    }
}
