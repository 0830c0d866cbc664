/*
 * Lets the user pick between two play lines. The current line comes in as [path] and is marked by
 * comparing it with each row's valueF. The tapped row's LimitBean goes to the caller, which does
 * the switch. The list reuses SpeedPopup's adapter and layout.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.bean.LimitBean
import com.cybevia.ext.init
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Picks the play line: 线路1 (main addresses, valueF 1) or 线路2 (spare ones, valueF 2). [path]
 * marks the line in use; the tapped one goes to the caller.
 */
class PlayPathPopup(context: AppCompatActivity, val path: Float) : BaseDialogViewModel<BaseViewModel>(context) {

    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val ivCancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val lineAdapter by lazy { SpeedPopup.SpeedAdapter() }

    private var positiveCallBack: ((LimitBean) -> Unit)? = null

    fun setPositiveCallBack(callBack: (LimitBean) -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = "切换线路"
        ivCancel.setOnClickListener { dismiss() }
        val lines = arrayListOf(LimitBean("线路1", valueF = 1f), LimitBean("线路2", valueF = 2f))
        // The check compares floats exactly. A path of 1f or 2f marks one row; any other value
        // marks no row.
        lines.forEach { it.isChoose = it.valueF == path }
        rvList.init(LinearLayoutManager(context), lineAdapter)
        // The caller gets the whole LimitBean, so it reads the line from valueF (1f or 2f).
        // Tapping the row already in use is still passed on.
        lineAdapter.setOnItemClickListener { _, _, position ->
            positiveCallBack?.invoke(lineAdapter.data[position])
            // Here the popup closes after the callback, whereas the delete and download popups
            // close first.
            dismiss()
        }
        lineAdapter.setList(lines)
    }

    override fun getImplLayoutId(): Int = R.layout.speed_list_bottom_layout
}
