/*
 * Lists the downloaded episodes stored by ObjectBox and lets each one be deleted. After every
 * onResume and after each delete, the list is queried again from ObjectBox, so the adapter always
 * shows the stored set instead of patching rows in place.
 */
package com.cybevia.ui.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.DownMusicBean
import com.cybevia.databinding.ActivityDownManngerMainBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.objectbox.ObjectBox
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 下载管理: the episodes saved for offline listening (kept by ObjectBox); an entry can be removed.
 */
class DownManagerListActivity : BaseActivity<BaseViewModel, ActivityDownManngerMainBinding>() {

    private val downAdapter by lazy { DownListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), downAdapter)
        downAdapter.setEmptyView(R.layout.empty_layout)
        // This click comes from the iv_del icon registered in the adapter. After the row's entry
        // is deleted, the whole list is reloaded, which also renumbers the positions.
        downAdapter.setNbOnItemChildClickListener { _, _, position ->
            ObjectBox.deleteDownMusic(downAdapter.data[position])
            downAdapter.setList(ObjectBox.queryDownMusicList())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume picks up downloads added or completed while another screen was in
        // front.
        downAdapter.setList(ObjectBox.queryDownMusicList())
    }

    /**
     * Each row shows the title, the name and a state label; iv_del is registered as a child click
     * so that the activity's listener receives it.
     */
    class DownListAdapter : BaseQuickAdapter<DownMusicBean, BaseViewHolder>(R.layout.item_down_manager_list_layout) {
        init {
            addChildClickViewIds(R.id.iv_del)
        }

        override fun convert(holder: BaseViewHolder, item: DownMusicBean) {
            // Falls back to name when title is null.
            holder.setText(R.id.tv_name, item.title ?: item.name)
            holder.setText(R.id.tv_desc, item.name)
            // A local path means the file is on the device.
            holder.setText(R.id.tv_state, if (item.localPath.isNullOrEmpty()) "下载中" else "已下载")
        }
    }
}
