/*
 * Shows a bottom list of six fixed playback-speed choices and marks the one equal to the current
 * speed. When a row is tapped, it hands the chosen LimitBean to positiveCallBack and closes.
 * onCreate builds the list, flags the selected row, wires the adapter and only then fills it.
 * SpeedAdapter styles each row from that flag. positiveCallBack must be assigned before any row is
 * tapped.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.LimitBean
import com.cybevia.ext.init
import com.cybevia.utils.ScreenUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SpeedPopup(context: AppCompatActivity,var speed: Float = 1f) :BaseDialogViewModel<BaseViewModel>(context) {

    val rv_list by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val iv_cancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    val speedAdapter by lazy { SpeedAdapter() }

    /**
     * The setter is renamed on the JVM so the generated property setter does not clash with
     * setPositiveCallBack, which takes the same function type.
     */
    @set:JvmName("assignPositiveCallBack")
    lateinit var positiveCallBack: ((LimitBean) -> Unit)

    // The players set it in call form.
    fun setPositiveCallBack(callBack: (LimitBean) -> Unit) { positiveCallBack = callBack }

    override fun onCreate() {
        super.onCreate()
        iv_cancel.setOnClickListener { dismiss() }
        tv_title.text = "倍数设置"
        val dataList = arrayListOf<LimitBean>(
            LimitBean("x0.5", valueF = 0.5f),
            LimitBean("正常x1.0", valueF = 1f),
            LimitBean("x1.25", valueF = 1.25f),
            LimitBean("x1.5", valueF = 1.5f),
            LimitBean("x1.75", valueF = 1.75f),
            LimitBean("x2.0", valueF = 2f),
        )
        // This is an exact float match: a speed of 1.25f marks the x1.25 row, while a speed such
        // as 1.3f marks no row at all.
        dataList.forEach {
            it.isChoose = it.valueF == speed
        }

        rv_list.init(LinearLayoutManager(context),speedAdapter)
        speedAdapter.setOnItemClickListener { adapter, view, position ->
            positiveCallBack(speedAdapter.data[position])
            dismiss()
        }
        speedAdapter.setList(dataList)

    }

    /**
     * Caps the popup at half the screen height, so a 2400 px screen gives 1200.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtil.getScreenHeight(context)*0.5).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.speed_list_bottom_layout

    class SpeedAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_speed_layout) {

        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.item_tv,item.name)
            // isChoose is assigned for every row in onCreate before setList, so these !! reads
            // always find a value for this list.
            holder.setTextColor(R.id.item_tv,if (item.isChoose!!) ContextCompat.getColor(context,R.color.color_text_black) else ContextCompat.getColor(context,R.color.color_text_black1))
            holder.setBackgroundResource(R.id.item_root,if (item.isChoose!!) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg)
            holder.setGone(R.id.iv_choose,!item.isChoose!!)
        }


    }
}
