/*
 * A bottom sheet that lists a drama's episodes in a four-column grid; the caller supplies up to
 * four callbacks, and any left unset are skipped. Tapping a row closes the sheet and hands that
 * episode to the caller. Tapping the row's tv_down label does one of two things: it queues a
 * download and changes the bean's downStatus in place, or it closes the sheet and passes a locked
 * episode to the purchase callback. While the sheet shows, download-finished events mark the
 * matching beans as stored.
 */
package com.cybevia.view.pop

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.musicplayer.PlayManager
import com.cybevia.utils.ScreenUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 选集: every episode of the drama. Tapping one hands it to the positive callback (the caller plays
 * it or asks to unlock it); its download mark queues an allowed episode (down callback) or offers
 * a locked one for sale (buyVip callback, with its 1-based number). Finished downloads reported on
 * popupDownDramaStatusEvent are marked while the popup shows.
 */
class SeriesListBottomPop(
    activity: AppCompatActivity,
    val list: ArrayList<RadioDramaSeriesBean>,
    val total: String,
    val memberIdentity: Int,
    val title: String
) : BaseDialogViewModel<BaseViewModel>(activity) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvTotal by lazy { findViewById<TextView>(R.id.tv_total) }
    private val tvDownAll by lazy { findViewById<TextView>(R.id.tv_down_all) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val seriesAdapter by lazy { SeriesAdapter() }

    private var positiveCallBack: ((RadioDramaSeriesBean) -> Unit)? = null
    private var downCallBack: ((RadioDramaSeriesBean) -> Unit)? = null
    private var buyVipCallBack: ((RadioDramaSeriesBean, Int) -> Unit)? = null
    private var downAllCallBack: (() -> Unit)? = null

    fun setPositiveCallBack(callBack: (RadioDramaSeriesBean) -> Unit) {
        positiveCallBack = callBack
    }

    fun setDownCallBack(callBack: (RadioDramaSeriesBean) -> Unit) {
        downCallBack = callBack
    }

    fun setBuyVipCallBack(callBack: (RadioDramaSeriesBean, Int) -> Unit) {
        buyVipCallBack = callBack
    }

    fun setDownAllCallBack(callBack: () -> Unit) {
        downAllCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = title
        tvTotal.text = total
        ivClose.setOnClickListener { dismiss() }
        // Download-all is left wholly to the caller: the sheet stays open and no row's status
        // changes here.
        tvDownAll.setOnClickListener { downAllCallBack?.invoke() }
        rvList.init(GridLayoutManager(context, 4), seriesAdapter)
        seriesAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            positiveCallBack?.invoke(seriesAdapter.data[position])
        }
        // Child clicks come only from tv_down, the single id registered in SeriesAdapter's init.
        seriesAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = seriesAdapter.data[position]
            if (bean.isAllowPlay) {
                // Already queued or downloaded episodes are not queued again.
                if (bean.downStatus == 0 && !bean.cacheLocal) {
                    downCallBack?.invoke(bean)
                    // The caller's list holds the same bean objects, so the caller also sees this
                    // status. On rebind it shows 下载中 until a finish event sets it to 2.
                    bean.downStatus = 1
                    seriesAdapter.notifyItemChanged(position)
                }
            } else {
                dismiss()
                // Turns the 0-based row into the episode number passed on, e.g. the third row
                // gives 3.
                buyVipCallBack?.invoke(bean, position + 1)
            }
        }
        seriesAdapter.setList(list)
    }

    override fun createObserver() {
        super.createObserver()
        // Matches each row's dramaSeriesId against the event's mid. Every matching row is marked,
        // and an event for an episode not in this list changes nothing.
        eventViewModel.popupDownDramaStatusEvent.observe(this) { down ->
            seriesAdapter.data.forEachIndexed { index, bean ->
                if (bean.dramaSeriesId == down.mid) {
                    bean.downStatus = 2
                    bean.cacheLocal = true
                    seriesAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Caps the sheet at 70% of the screen height, e.g. a 1600 px screen gives 1120 px, so a long
     * episode list scrolls inside the grid.
     */
    override fun getMaxHeight(): Int = (ScreenUtil.getScreenHeight(context) * 0.7).toInt()

    override fun getImplLayoutId(): Int = R.layout.series_list_bottom_pop

    class SeriesAdapter :
        BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_series_dialog_layout) {

        init {
            addChildClickViewIds(R.id.tv_down)
        }

        override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
            holder.setText(R.id.tv_name, item.name)
            // A null id never counts as playing, even when playingId is also null.
            val playing = item.dramaSeriesId != null && item.dramaSeriesId == PlayManager.playingId
            holder.setTextColor(R.id.tv_name, Color.parseColor(if (playing) "#FF4374" else "#222222"))
            // The checks run in this order: a locked episode shows its tier even if it was
            // downloaded, and a finished or cached episode outranks one still downloading.
            holder.setText(
                R.id.tv_down, when {
                    // A listenPermission of 2 reads SVIP; any other value on a locked episode
                    // reads VIP.
                    !item.isAllowPlay -> if (item.listenPermission == 2) "SVIP" else "VIP"
                    item.downStatus == 2 || item.cacheLocal -> "已下载"
                    item.downStatus == 1 -> "下载中"
                    else -> "下载"
                }
            )
        }
    }
}
