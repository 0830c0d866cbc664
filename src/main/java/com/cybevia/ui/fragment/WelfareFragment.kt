package com.cybevia.ui.fragment

import android.os.Bundle
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.FragmentWelfareBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The welfare page: its VIP background picture, which WelfareImageLoader fills. */
class WelfareFragment : BaseFragment<BaseViewModel, FragmentWelfareBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}
}
