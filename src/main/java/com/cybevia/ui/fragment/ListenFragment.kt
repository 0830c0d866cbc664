/*
 * Hosts a three-tab ViewPager2 of ListenChildFragment pages with a top indicator, plus a VIP
 * banner and a route to the membership screen. initView builds the tab titles and the fragments in
 * matching order, binds both to the pager and indicator, and records the selected tab in
 * currentSelect. lazyLoadData requests the banner image, which createObserver draws when it
 * arrives; createObserver also listens for an app-wide event that resets the pager. Click handling
 * reads currentSelect to decide whether clearing history is offered.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.FragmentListenBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.bindViewPager2
import com.cybevia.ext.initActivity
import com.cybevia.ext.showTipsMessage
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 我们收听
 */
class ListenFragment : BaseFragment<BaseViewModel, FragmentListenBinding>(),View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        // Sets dark status-bar icons and has ImmersionBar's titleBar keep vTab clear of the status
        // bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.vTab)
            init()
        }
        mDatabind.click = this
        //初始化TAB数据
        mTagDataList.add("已购")
        mTagDataList.add("收藏")
        mTagDataList.add("历史")
        //创建fragment
        fragments.add(ListenChildFragment.newInstance(2))
        fragments.add(ListenChildFragment.newInstance(0))
        fragments.add(ListenChildFragment.newInstance(1))
        //使用适配器
        mDatabind.viewPager.initActivity(mActivity as FragmentActivity,fragments)
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_f63e30,
            R.color.color_404447,
            R.color.color_ff4374,
            false,
            20f,false,8.0,2.0,yOffset = 3.0,
        ){
            // The callback's value becomes currentSelect; the clear button shows only at index 2,
            // the history tab.
            currentSelect = it
            mDatabind.tvAll.visibility = if (it == 2) View.VISIBLE else View.GONE
        }
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // The limit equals the page count of 3, so every child fragment stays alive while
        // switching tabs.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = true
        // Both the indicator and the pager start on the first tab.
        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.currentItem = 0
    }

    private var currentSelect: Int = 0
    var mTagDataList: MutableList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()


    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    override fun lazyLoadData() {
        //获取VIP banner图
        requestHomeModel.getImg("vip_ad_img")
    }

    override fun createObserver() {
        // On success the returned image is drawn into ivVipBg with corner radius 0.
        requestHomeModel.getImgResult7.observe(this, Observer { resultState ->
            parseState(resultState,{ res ->
                GlideUtils.loadImageRound(mActivity,mDatabind.ivVipBg,res,0)
            }){

            }
        })
        // A non-empty collectGo1 event switches back to the first tab.
        eventViewModel.collectGo1.observeInFragment(this, Observer {
            if (it.isNotEmpty()) mDatabind.viewPager.currentItem = 0
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all -> run{
                // Confirming the dialog publishes index 2 to recordClean, and only from the
                // history tab.
                if (currentSelect == 2) showTipsMessage(title = "温馨提示", content = "确认清空收听历史？", confirmAction = {
                    eventViewModel.recordClean.value = currentSelect
                })
            }
            R.id.iv_search -> run{ }
            R.id.v_service -> run {
                //跳转会员中心
                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, VipBuyActivity::class.java).putExtra("status","0"))
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    //打开登录页
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
        }
    }
}
