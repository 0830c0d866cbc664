/*
 * Turns RadioDramaSeriesBean episodes into Music entries, saves them through ObjectBox and starts
 * PlayManager at the episode matching the activity's dramaSeriesId. Afterwards it sets
 * MainActivity.isLoadPlayList to 1 and dismisses loading.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil

internal class DramaDetailActivityCreateObserver15Lambda1(
        private val activity: DramaDetailActivity
) : Function1<List<RadioDramaSeriesBean>, Unit> {
    override operator fun invoke(it: List<RadioDramaSeriesBean>) {
            val list: ArrayList<Music> = ArrayList()
            // Read once before the loop; a value of 1 picks url for every track, any other value
            // picks spareUrl.
            val playPath: Int = CacheUtil.getPlayPath()
            var index = 0
            for (i in it.indices) {
                // If several items match, the last one's position is kept, and with no match index
                // stays 0; for example, ids [5, 7, 7] with target 7 give index 2.
                if (it[i].dramaSeriesId == activity.dramaSeriesId) index = i

                list.add(
                    Music(
                        "online",
                        name = it[i].name,
                        dramaId = it[i].dramaId,
                        dramaSeriesId = it[i].dramaSeriesId,
                        data = if (playPath == 1) it[i].url else it[i].spareUrl,
                        m3u8 = it[i].m3u8,
                        albumPic = it[i].coverImgUrl,
                        albumLarge = it[i].coverImgUrl,
                        listenPermission = it[i].listenPermission,
                        isAllowPlay = it[i].isAllowPlay
                    )
                )
            }
            ObjectBox.saveMusicList(list)
            PlayManager.play(index, list, pid = activity.pid)
            MainActivity.isLoadPlayList = 1
            activity.dismissLoading()
    }
}
