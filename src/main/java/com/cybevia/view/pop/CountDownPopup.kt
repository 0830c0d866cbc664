package com.cybevia.view.pop

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.LimitBean
import com.cybevia.ext.init
import com.cybevia.musicplayer.PlayManager
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The sleep timer: after the chosen minutes the playing episode is paused. The time left (ms) and
 * the chosen row live in MainActivity.countDownTime / countDownTimePosition, where the players
 * read them; the first row turns the timer off.
 */
class CountDownPopup(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context) {

    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val ivCancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val timeAdapter by lazy { SpeedPopup.SpeedAdapter() }

    private var positiveCallBack: (() -> Unit)? = null

    /** Told after the timer was set or turned off. */
    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = "定时关闭"
        ivCancel.setOnClickListener { dismiss() }
        // valueF holds the minutes.
        val times = arrayListOf(
            LimitBean("不开启", valueF = 0f),
            LimitBean("15分钟", valueF = 15f),
            LimitBean("30分钟", valueF = 30f),
            LimitBean("60分钟", valueF = 60f),
            LimitBean("90分钟", valueF = 90f)
        )
        val chosen = if (MainActivity.countDownTime > 0) MainActivity.countDownTimePosition else 0
        times.forEachIndexed { index, item -> item.isChoose = index == chosen }
        rvList.init(LinearLayoutManager(context), timeAdapter)
        timeAdapter.setOnItemClickListener { _, _, position ->
            val minutes = timeAdapter.data[position].valueF.toLong()
            start(minutes * 60_000L, position)
            ToastUtils.makeText(if (minutes > 0) "${minutes}分钟后停止播放" else "已关闭定时")
            positiveCallBack?.invoke()
            dismiss()
        }
        timeAdapter.setList(times)
    }

    override fun getImplLayoutId(): Int = R.layout.speed_list_bottom_layout

    companion object {
        private val handler = Handler(Looper.getMainLooper())

        // Counts the time left down once a second; at 0 the playing episode is paused.
        private val tick = object : Runnable {
            override fun run() {
                MainActivity.countDownTime -= 1000
                if (MainActivity.countDownTime > 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    MainActivity.countDownTime = 0
                    MainActivity.countDownTimePosition = 0
                    if (PlayManager.isPlaying()) PlayManager.playPause()
                }
            }
        }

        /** Starts the timer with [millis] left (0 turns it off); [position] is the chosen row. */
        fun start(millis: Long, position: Int) {
            handler.removeCallbacks(tick)
            MainActivity.countDownTime = millis.coerceAtLeast(0)
            MainActivity.countDownTimePosition = if (millis > 0) position else 0
            if (millis > 0) handler.postDelayed(tick, 1000)
        }
    }
}
