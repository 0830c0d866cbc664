/*
 * Shows a popup of bot labels in a wrapping, left-aligned flex layout, lets the user toggle up to
 * four of them, and hands the chosen list back through mCallBack. onCreate seeds selectList from
 * the caller's mList, wires the click handlers and asks the view model for the label list.
 * createObserver receives that list, marks entries whose labelId matches a seeded entry, and fills
 * the adapter. selectList is the state that the toggle handler, the observer and the confirm
 * button all share, and mCallBack must be assigned before confirm is tapped.
 */
package com.cybevia.view.pop

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.SelectBotTagAdapter
import com.cybevia.ui.bot.bean.BotLabelBean
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestChatModel

@SuppressLint("ViewConstructor")
class CreateBotSelectTagDialog(val mContext: AppCompatActivity, val mList:MutableList<BotLabelBean>) :
    BaseDialogViewModel<RequestChatModel>(mContext) {
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val selectBotTagAdapter: SelectBotTagAdapter by lazy { SelectBotTagAdapter() }
    /**
     * Current selection, passed itself rather than a copy to mCallBack on confirm.
     */
    private val selectList = ArrayList<BotLabelBean>()
    /**
     * Lateinit, so tapping confirm before the caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCallBack: ((MutableList<BotLabelBean>) -> Unit)
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        rvList.init(FlexboxLayoutManager(mContext).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }, selectBotTagAdapter)
        // Seeded before the request is sent, so the observer can already match the fetched labels
        // against the earlier picks.
        selectList.addAll(mList)
        mViewModel.botLabelList()
        selectBotTagAdapter.setOnItemClickListener { _, _, position ->
            val labelBean = selectBotTagAdapter.data[position]
            // at most 4 tags may be selected
            if (selectList.size==4 && !labelBean.isSelect){
                ToastUtils.makeText("最多选择4个标签")
                return@setOnItemClickListener
            }
            labelBean.isSelect = !labelBean.isSelect
            if ( labelBean.isSelect){
                selectList.add(labelBean)
            }else{
                selectList.remove(labelBean)
            }
            // The counter tracks selectList, so with three tags picked the title ends in (3/4).
            tvTitle.text="添加TA的标签（${selectList.size}/4）"
            // Refreshes only the tapped row instead of the whole list.
            selectBotTagAdapter.setData(position,labelBean)
        }
        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {
            // Confirming needs at least one tag.
            if (selectList.isEmpty()){
                ToastUtils.makeText("请选择标签")
                return@setOnClickListener
            }
            mCallBack.invoke(selectList)
            dismiss()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.botLabelListResult.observe(this) {
            // mark labels that were already selected
            if (selectList.isNotEmpty()){
                it.forEach { item->
                    val findLast = selectList.findLast { it1->item.labelId==it1.labelId }
                   if (findLast!=null){
                       item.isSelect=true
                   }
                }
            }
            selectBotTagAdapter.setList(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.create_bot_select_tag_dialog_layout
    }

    override fun getPopupHeight(): Int {
        // The popup takes 85% of the screen, so a 2000 px tall screen gives 1700 px.
        return (DensityUtil.getScreenHeight(mContext)*0.85).toInt()
    }
}
