/*
 * Lets the user pick a playback line from a list of CdnBean items and reports the chosen lineId.
 * On creation the first item flagged isChoose is preselected. Tapping a row recomputes isChoose on
 * every item by comparing lineId with the tapped item, then redraws the list. The confirm button
 * requires a selection, calls xianluCallBack and dismisses, while the cancel icon only dismisses.
 * The adapter draws selection purely from isChoose, so these flags, set on the item objects
 * themselves, are what the rows show.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.CdnBean
import com.cybevia.ext.init
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UpdatePlayChannelPopup(val mContext: AppCompatActivity, val mList: List<CdnBean>) :
    BaseDialogViewModel<BaseViewModel>(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.change_play_channel_list_pop
    }

    val tv_change by lazy { findViewById<SuperTextView>(R.id.tv_change) }
    val iv_cancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val updatePlayChannelAdapter: UpdatePlayChannelAdapter by lazy { UpdatePlayChannelAdapter() }

    /**
     * Renames the generated setter on the JVM so that it does not clash with setXianluCallBack
     * below, which has the same signature.
     */
    @set:JvmName("assignXianluCallBack")
    lateinit var xianluCallBack: (String) -> Unit      //确认切换线路后的回调，参数为所选线路id

    // The player sets it in call form.
    fun setXianluCallBack(callBack: (String) -> Unit) { xianluCallBack = callBack }
    /**
     * Holds the chosen item; it stays null only when no item arrived flagged and no row has been
     * tapped.
     */
    private var cdnSelectList: CdnBean? = null

    override fun onCreate() {
        super.onCreate()
        cdnSelectList = mList.firstOrNull { it.isChoose }

        rvList.init(LinearLayoutManager(mContext), updatePlayChannelAdapter)

        updatePlayChannelAdapter.setList(mList)
        updatePlayChannelAdapter.setOnItemClickListener { _, _, position ->
            this.cdnSelectList = updatePlayChannelAdapter.data[position]
            updatePlayChannelAdapter.data.forEach {
                // Every row whose lineId matches the tapped one is flagged, so duplicate ids would
                // show several rows as chosen.
                it.isChoose = it.lineId == cdnSelectList?.lineId
            }
            updatePlayChannelAdapter.notifyDataSetChanged()
        }

        tv_change.setOnClickListener {
            if (cdnSelectList == null) {
                ToastUtils.makeText("请选择线路")
                return@setOnClickListener
            }
            // Throws if xianluCallBack was never assigned, because it is lateinit.
            xianluCallBack.invoke(cdnSelectList?.lineId ?: "1")
            dismiss()
        }

        iv_cancel.setOnClickListener {
            dismiss()
        }
    }

    inner class UpdatePlayChannelAdapter :
        BaseQuickAdapter<CdnBean, BaseViewHolder>(R.layout.item_speed_layout) {

        override fun convert(holder: BaseViewHolder, item: CdnBean) {
            // Labels come from the row position, not lineId: the third row always reads 线路3,
            // whatever its id.
            holder.setText(R.id.item_tv, "线路${holder.absoluteAdapterPosition + 1}")
            holder.setTextColor(
                R.id.item_tv,
                if (item.isChoose) ContextCompat.getColor(context, R.color.color_ee696e)
                else ContextCompat.getColor(context, R.color.color_0b1526)
            )
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg
            )
            holder.setGone(R.id.iv_choose,!item.isChoose)
        }
    }
}
