/*
 * Applies a loaded drama detail to DramaDetailActivity when invoked with a RadioDramaBean. It
 * stores the bean on the view model and fills the tag list. It starts the bot-list, recommendation
 * and behavior-log requests, then sets up the synopsis view, the cover, the permission badge and
 * the state badge. It then merges the episode list with the playing id from PlayManager and with
 * ObjectBox download and music records, hands it to the series adapter, persists play permissions
 * and publishes the allowed episode ids.
 */
package com.cybevia.ui.drama

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.databinding.DramaDetailsV3LayoutBinding
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.param.PageRequestParam
import com.cybevia.eventViewModel
import com.cybevia.viewmodel.music.DramaDetailModel

class DramaDetailActivityCreateObserver8Callback(
    private val activity: DramaDetailActivity
) : Function1<RadioDramaBean, Unit> {
    override fun invoke(it: RadioDramaBean) {
        (activity.mViewModel as DramaDetailModel).detail.set(it)
        activity.dramaDetailsTagAdapter.setList(it.dramaLabelNameList)
        PageRequestParam(type = 9, dramaId = activity.dramaId).run {
            activity.requestChatModel.getBotList(this)
        }
        activity.requestAddBehaviorLogModel.addBehaviorLog(
            "page",
            "dramaDetail",
            doing = "进入剧集详情页 剧名 " + it.name
        )
        // Runs only when synopsis is non-null, and inside the block it is the synopsis string, not
        // the bean. The measuring width is screen width minus 50dp; for example, a 1080px screen
        // at density 3 gives 1080 - 150 = 930px.
        it.synopsis?.let {
            //设置测量宽度
            activity.mDatabind.tvContent.initWidth(
                DensityUtil.getRealScreenWidth(activity) - DensityUtil.dip2px(activity, 50f)
            )
            //设置最大展示行数
            activity.mDatabind.tvContent.setMaxLines(2)
            activity.mDatabind.tvContent.setHasAnimation(true)
            activity.mDatabind.tvContent.setCloseInNewLine(true)
            //显示颜色
            activity.mDatabind.tvContent.setOpenSuffixColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_ff4374
                )
            )
            activity.mDatabind.tvContent.setCloseSuffixColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_ff4374
                )
            )
            //原文本
            activity.mDatabind.tvContent.setOriginalText(it)
            activity.mDatabind.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            activity.mDatabind.tvContent.setOpenAndCloseCallback(DramaDetailActivityOpenAndCloseCallback())
        }
        activity.coverImgUrl = it.coverImgUrl!!
        activity.mlistenPermission = it.listenPermission
        Glide.with(activity)
            .asBitmap()
            .load(it.coverImgUrl)
            .centerCrop()
            .into(activity.mDatabind.ivBg)
        // Permission 0 hides the badge, so the 0 branch below only restyles a hidden view. Values
        // other than 0, 1 or 2 show the badge with whatever text it already had.
        activity.mDatabind.tvVip.visibility = if (it.listenPermission != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        when (it.listenPermission) {
            2 -> {
                activity.mDatabind.tvVip.text = "SVIP"
                activity.mDatabind.tvVip.setShaderStartColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_f76d37
                    )
                )
                activity.mDatabind.tvVip.setShaderEndColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_ffb69a
                    )
                )

            }

            1 -> {
                activity.mDatabind.tvVip.text = "VIP"
                activity.mDatabind.tvVip.setShaderStartColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_ff4374
                    )
                )
                activity.mDatabind.tvVip.setShaderEndColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_ff9db6
                    )
                )
            }

            0 -> {
                activity.mDatabind.tvVip.text = "免费"
                activity.mDatabind.tvVip.setShaderStartColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_199efff
                    )
                )
                activity.mDatabind.tvVip.setShaderEndColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_96d3ff
                    )
                )
            }
        }
        // A state of "0" selects one color and label, and any other value, including null, selects
        // the other. The same test drives the stroke, the text color and the label.
        activity.mDatabind.tvState.setStrokeColor(
            if (it.state == "0") ContextCompat.getColor(
                activity,
                R.color.color_f76c36
            ) else ContextCompat.getColor(activity, R.color.color_189eff)
        )
        activity.mDatabind.tvState.setTextColor(
            if (it.state == "0") ContextCompat.getColor(
                activity,
                R.color.color_f76c36
            ) else ContextCompat.getColor(activity, R.color.color_189eff)
        )
        activity.mDatabind.tvState.text = if (it.state == "0") "连载" else "完结"
        // The recommendation request is fixed to 12 hot, recommended items and does not depend on
        // this drama.
        activity.requestHomeModel.dramaAllList(
            isHot = true,
            pageSize = 12,
            isRecommend = true
        )
        val dramaSeriesList = it.dramaSeriesList
        // The loop does not stop at the first match, so the last matching index wins, and with no
        // match playPosition keeps its old value. For example, ids [a, b, c] with b playing set
        // playPosition to 1.
        dramaSeriesList?.forEachIndexed { index, dramaSeriesBean ->
            if (dramaSeriesBean.dramaSeriesId == PlayManager.playingId) {
                activity.playPosition = index
            }
        }
        // Download records are matched where mid equals dramaSeriesId. With no record, downStatus
        // falls back to 0. cacheLocal is only ever set to true when a lyric is present and is
        // never cleared here.
        val list = ObjectBox.queryDownMusicList()
        dramaSeriesList?.forEach { dramaSeriesBean ->
            val downMusic =
                list.firstOrNull { downMusic -> downMusic.mid == dramaSeriesBean.dramaSeriesId }
            dramaSeriesBean.downStatus = downMusic?.downStatus ?: 0
            if (downMusic?.lyric != null) {
                dramaSeriesBean.cacheLocal = true
            }
        }
        // The adapter is only updated for a non-empty list, so an empty episode list leaves the
        // previous items on screen.
        if (dramaSeriesList!!.size > 0) {
            activity.dramaSeriesAdapter.setList(dramaSeriesList)
        }
        // Stored music rows take isAllowPlay from the matching episode. Ids of allowed episodes
        // are collected for the purchase event.
        val musicList = ObjectBox.queryMusicList()
        val buyMidArray = arrayListOf<String>()
        dramaSeriesList?.forEach {
            if (it.isAllowPlay) {
                buyMidArray.add(it.dramaSeriesId ?: "")
            }
            musicList.firstOrNull { music -> music.mid == it.dramaSeriesId }
                ?.let { music -> music.isAllowPlay = it.isAllowPlay }
        }
        // The list is saved once, after every row has been updated. The allowed ids are then
        // posted to buyDramaSuccessEvent.
        ObjectBox.saveMusicList(musicList)
        //更新购买剧集标识状态
        eventViewModel.buyDramaSuccessEvent.value = buyMidArray
    }
}
