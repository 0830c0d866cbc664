package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.SignListBean
import com.cybevia.ui.adapter.SignListAdapter

/**
 * 签到: the week's sign-in days after a sign-in, the signed ones marked.
 */
class SignListPop(context: Context, private val datas: ArrayList<SignListBean>) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.sign_list_pop

    override fun onCreate() {
        super.onCreate()
        val adapter = SignListAdapter()
        findViewById<RecyclerView>(R.id.rv_sign).apply {
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        adapter.setList(datas)
        // e.g. three signed days of seven: "已连续签到3天"
        findViewById<TextView>(R.id.tv_title).text = "已连续签到${datas.count { it.isSign }}天"
        findViewById<TextView>(R.id.tv_sure).setOnClickListener { dismiss() }
    }
}
