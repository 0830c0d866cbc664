/*
 * Hosts the coupon screen: a toolbar, a tab indicator with three titles, and a ViewPager2 with one
 * CouponChildFragment per coupon status. Titles and fragments are added in matching order, so tab
 * i shows the list for status code i.
 */
package com.cybevia.ui.coupon

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityCouponMainBinding
import com.cybevia.ext.bindMessageViewPager2
import com.cybevia.ext.initActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponMainActivity : BaseActivity<BaseViewModel, ActivityCouponMainBinding>() {
    //优惠券状态标题
    var mTagDataList: MutableList<String> = ArrayList()
    /**
     * ViewPager2需要的数据源
     */
    private val fragments = java.util.ArrayList<Fragment>()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@CouponMainActivity, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mTagDataList.add("未使用")
        mTagDataList.add("已使用")
        mTagDataList.add("已过期")
        fragments.add(CouponChildFragment.newInstance("0"))
        fragments.add(CouponChildFragment.newInstance("1"))
        fragments.add(CouponChildFragment.newInstance("2"))

        // The fragment list must be filled before this call, which hands it to the pager.
        mDatabind.viewPager.initActivity(this@CouponMainActivity, fragments)

        mDatabind.magicIndicator.bindMessageViewPager2(mDatabind.viewPager,
            mTagDataList,
            R.color.color_ff4374,
            R.color.color_text_gray,
            R.color.color_ff4374,
            true,
            15f,
            false
        ){
        }
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With the limit equal to the three fragments, every page stays alive once created, so
        // switching tabs does not rebuild a list.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        //禁止滑动切换
        mDatabind.viewPager.isUserInputEnabled = false
        // The indicator and the pager are both put on the first tab, status "0", so they start in
        // step.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0
    }

    override fun initData() {


    }
    override fun createObserver() {
    }
}
