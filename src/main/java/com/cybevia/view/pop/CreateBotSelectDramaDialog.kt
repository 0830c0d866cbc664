/*
 * Lets the user search dramas by name, pick one and hand it to the caller through mCallBack.
 * Searches go through the base class's mViewModel, and the dramaAllListResult observer replaces
 * the adapter list with each result. Tapping an item stores it in radioDramaBean and flags the
 * matching items as selected. Confirm passes the stored bean on and dismisses the dialog.
 */
package com.cybevia.view.pop

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.CreateBotSelectDramaAdapter
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestHomeModel

class CreateBotSelectDramaDialog(val mContext: AppCompatActivity) :
    BaseDialogViewModel<RequestHomeModel>(mContext) {

    private val createBotSelectDramaAdapter by lazy { CreateBotSelectDramaAdapter() }
    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list) }
    private val etDrama: EditText by lazy { findViewById(R.id.et_drama) }

    /**
     * Must be assigned before confirm is tapped; otherwise reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCallBack: (RadioDramaBean) -> Unit

    /**
     * Holds the last tapped item; a new search result does not clear it.
     */
    private var radioDramaBean: RadioDramaBean? = null


    override fun getPopupHeight(): Int {

        // Fixes the popup at 90% of screen height, e.g. a 2000 px screen gives 1800.
        return (DensityUtil.getScreenHeight(mContext) * 0.9).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        rvList.init(
            LinearLayoutManager(mContext),
            createBotSelectDramaAdapter
        )

        createBotSelectDramaAdapter.setEmptyView(R.layout.empty_layout)

        createBotSelectDramaAdapter.setOnItemClickListener { _, view, position ->
            radioDramaBean = createBotSelectDramaAdapter.data[position]
            createBotSelectDramaAdapter.data.forEach {
                // Selection is matched by dramaId, not by position, so every row sharing the
                // tapped dramaId is flagged and all others are cleared.
                it.select = it.dramaId == radioDramaBean?.dramaId
            }
            createBotSelectDramaAdapter.notifyDataSetChanged()

        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            val name = etDrama.text.toString().trim()
            // The text is trimmed first, so input of only spaces also shows the toast and sends no
            // request.
            if (name == "") {
                ToastUtils.makeText("请输入剧名")
                return@setOnClickListener

            }
            mViewModel.dramaAllList(true, keyword = name)
        }

        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {

            if (radioDramaBean == null) {
                ToastUtils.makeText("请选择剧集")
                return@setOnClickListener
            }

            // The null check above returns early, so this only runs once an item has been tapped.
            mCallBack(radioDramaBean!!)

            dismiss()
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Replaces the whole list, including any select flags that come with the data.
        mViewModel.dramaAllListResult.observe(this) { resultState ->
            createBotSelectDramaAdapter.setList(resultState.listData)

        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.create_bot_select_drama_dialog_layout
    }


}
