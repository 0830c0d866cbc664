package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cybevia.base.BaseFragment
import com.cybevia.bean.RadioDramaBean
import com.cybevia.databinding.DramaBdFregmentLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * One page of a ranking block in the home list: the dramas of one rank, handed over as JSON in
 * the "dramaInfoVos" argument (the block already holds them, so nothing is requested).
 */
class HomeNewBdPageFragment : BaseFragment<BaseViewModel, DramaBdFregmentLayoutBinding>() {

    private val adapter by lazy { DramaHorizontalAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), adapter, false)
        val json = arguments?.getString("dramaInfoVos")
        val list: ArrayList<RadioDramaBean>? = if (json.isNullOrEmpty()) null
        else Gson().fromJson(json, object : TypeToken<ArrayList<RadioDramaBean>>() {}.type)
        adapter.setList(list)
        adapter.setNbOnItemClickListener { _, _, p ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", adapter.data[p].dramaId))
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): HomeNewBdPageFragment =
            HomeNewBdPageFragment().apply { arguments = bundle }
    }
}
