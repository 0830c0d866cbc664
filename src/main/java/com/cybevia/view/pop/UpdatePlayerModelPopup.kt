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
import com.cybevia.musicplayer.PlayerEngineType
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Picks the player engine (the native one, or the "smart" one). A different choice is stored and
 * the caller is told, since the engine is chosen when the app starts.
 */
class UpdatePlayerModelPopup(val activity: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(activity) {

    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val ivCancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val tvChange by lazy { findViewById<TextView>(R.id.tv_change) }
    private val modelAdapter by lazy { ModelAdapter() }

    private var changeCallBack: (() -> Unit)? = null

    fun setChangeCallBack(callBack: () -> Unit) {
        changeCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        // type holds the engine's name; the smart player is the one the app defaults to.
        val current = CacheUtil.getPlayerEngineType()
        val models = arrayListOf(
            LimitBean("原生播放器", type = PlayerEngineType.SYSTEM.name),
            LimitBean("智能播放器", type = PlayerEngineType.ALIYUN.name)
        )
        models.forEach {
            it.isChoose = it.type == current.name ||
                (it.type == PlayerEngineType.ALIYUN.name && current == PlayerEngineType.TENCENT)
        }
        rvList.init(LinearLayoutManager(activity), modelAdapter)
        modelAdapter.setList(models)
        modelAdapter.setOnItemClickListener { _, _, position ->
            modelAdapter.data.forEachIndexed { index, item -> item.isChoose = index == position }
            modelAdapter.notifyDataSetChanged()
        }
        ivCancel.setOnClickListener { dismiss() }
        tvChange.setOnClickListener {
            val chosen = modelAdapter.data.firstOrNull { it.isChoose } ?: return@setOnClickListener
            if (PlayerEngineType.fromName(chosen.type) == CacheUtil.getPlayerEngineType() ||
                (chosen.type == PlayerEngineType.ALIYUN.name && current == PlayerEngineType.TENCENT)
            ) {
                ToastUtils.makeText("当前已是${chosen.name}")
                dismiss()
                return@setOnClickListener
            }
            CacheUtil.setPlayerEngineType(chosen.type)
            dismiss()
            changeCallBack?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.change_player_model_list_pop

    class ModelAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_speed_layout) {
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.item_tv, item.name)
            holder.setTextColor(
                R.id.item_tv,
                ContextCompat.getColor(context, if (item.isChoose) R.color.color_ee696e else R.color.color_0b1526)
            )
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg
            )
            holder.setGone(R.id.iv_choose, !item.isChoose)
        }
    }
}
