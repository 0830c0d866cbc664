/*
 * Lets the user pick between a VIP and an SVIP purchase page and keeps three views in step: a
 * two-entry tab list, a ViewPager2 with one VipBuyFragment per tier, and the header image. The
 * intent's "type" extra picks the starting tier. Tab clicks move the pager, and page changes
 * re-mark the tabs and the header. Leaving the screen shows a return-tips popup unless the cached
 * date equals today. A coupon result observer caches non-empty lists and shows them in a popup.
 */
package com.cybevia.ui.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.CouponBean
import com.cybevia.bean.LimitBean
import com.cybevia.databinding.VipBuyLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.view.CouponListPopup
import com.cybevia.view.pop.BuyVipReturnTipsPopup
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

@SuppressLint("NotifyDataSetChanged")
class VipBuyActivity : BaseActivity<BaseViewModel, VipBuyLayoutBinding>(), View.OnClickListener {

    var mTagDataList: MutableList<String> = mutableListOf<String>()//tabListData
    private var fragments = ArrayList<Fragment>()
    /**
     * Starting tier. After initView it is "VIP" unless the intent passed some other string, and
     * any such string opens the second page with the SVIP header.
     */
    var type = "VIP"
    var status = "0"


    private val vipLabelAdapter by lazy { VipLabelAdapter() }

    var tabDatas = arrayListOf<LimitBean>()

    private val userRequest by lazy { RequestUserModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.vTop).init()
        // A missing extra becomes the string "null" through toString, which the check below turns
        // into "VIP".
        type = (intent.getStringExtra("type") as String?).toString()
        status = (intent.getStringExtra("status") as String?).toString()
        if (type == "null")
            type = "VIP"
        mDatabind.click = this
        mDatabind.ivTop.setImageResource(if (type == "VIP")R.drawable.ic_vip_buy_top_bg else R.drawable.ic_svip_buy_top_bg)

        mTagDataList.add("VIP会员")
        mTagDataList.add("SVIP会员")

        // Fragment order fixes the page indexes: 0 is VIP and 1 is SVIP. The tab list below and
        // both listeners rely on this same order.
        fragments.add(VipBuyFragment.newInstance("VIP"))
        fragments.add(VipBuyFragment.newInstance("SVIP"))
        mDatabind.viewPager.initActivity(this, fragments)
        //tab
        val linearManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.indicatorRv.init(linearManager, vipLabelAdapter)
        // Marks the tab that matches type as chosen. A type that is neither "VIP" nor "SVIP"
        // leaves both tabs unmarked here.
        tabDatas.add(LimitBean("VIP", isChoose = type == "VIP"))
        tabDatas.add(LimitBean("SVIP", isChoose = type == "SVIP"))
        vipLabelAdapter.setList(tabDatas)
        // Clears every flag, marks the clicked tab and moves the pager by name. For example,
        // clicking "SVIP" at position 1 sets currentItem to 1, and when the page actually changes
        // this also fires onPageSelected below.
        vipLabelAdapter.setOnItemClickListener { adapter, view, position ->
            vipLabelAdapter.data.forEach {
                it.isChoose = false
            }
            vipLabelAdapter.data[position].isChoose = true
            vipLabelAdapter.notifyDataSetChanged()
            mDatabind.viewPager.currentItem = if (vipLabelAdapter.data[position].name == "VIP") 0 else 1
            mDatabind.ivTop.setImageResource(if (vipLabelAdapter.data[position].name == "VIP") R.drawable.ic_vip_buy_top_bg else R.drawable.ic_svip_buy_top_bg)
        }

        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Keeps both fragments attached while the other page is showing.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = true

        mDatabind.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                vipLabelAdapter.data.forEach {
                    it.isChoose = false
                }
                // Position indexes the tab data directly, so the tab list must hold at least as
                // many entries as the pager has pages.
                vipLabelAdapter.data[position].isChoose = true
                vipLabelAdapter.notifyDataSetChanged()
                mDatabind.ivTop.setImageResource(if (vipLabelAdapter.data[position].name == "VIP") R.drawable.ic_vip_buy_top_bg else R.drawable.ic_svip_buy_top_bg)
            }
        })
        // Set after the callback is registered, so a move to page 1 for SVIP goes through
        // onPageSelected and re-marks the tabs.
        mDatabind.viewPager.currentItem = if (type == "VIP") 0 else 1
    }

    override fun createObserver() {
        userRequest.newCouponAlertResult.observe(this) {
            parseState(it, {
                // A null or empty result leaves CacheUtil.couponList untouched and shows no popup.
                if (it.isNullOrEmpty()){
                    return@parseState
                }
                CacheUtil.couponList = it as ArrayList<CouponBean>
                showUserCouponPopup(it)
            }, {
            })
        }
    }

    fun showUserCouponPopup(datas:ArrayList<CouponBean>) {
        // 创建并显示弹窗
        val popup = CouponListPopup(this, false, datas)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * Renders each tab from its name and isChoose flag, and isChoose must be non-null or the !!
     * throws. The VIP tab hides the second image. Any other name shows that image with a chosen or
     * unchosen picture.
     */
    class VipLabelAdapter :
        BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_vip_tab_list_layout) {
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            if (item.name == "VIP") {
                holder.setImageResource(
                    R.id.item_iv,
                    if (item.isChoose!!) R.drawable.ic_tab_vip1 else R.drawable.ic_tab_vip2
                )
                holder.setGone(R.id.item_iv1,true)
            } else {
                holder.setImageResource(
                    R.id.item_iv,
                    if (item.isChoose!!) R.drawable.ic_tab_svip2 else R.drawable.ic_tab_svip1
                )
                holder.setGone(R.id.item_iv1,false)
                holder.setImageResource(
                    R.id.item_iv1,
                    if (item.isChoose!!) R.drawable.ic_tab_svip_img2 else R.drawable.ic_tab_svip_img1
                )
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //记录
            R.id.tv_record -> {

                startActivity(Intent(this, OrderListActivity::class.java))
            }
            R.id.iv_back -> {
                // The cached value is compared with today's date formatted as yyyy-MM-dd, so the
                // popup is skipped only on an exact match. For example, a value holding the
                // previous day's date shows the popup again.
                if (CacheUtil.vipReturnTipsToDay==TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")){
                    finish()
                }else{
                    showReturnPop()
                }
            }

        }
    }
    /**
     * Applies the same daily check as the back icon, so the system back action and the icon behave
     * alike.
     */
    override fun onBackPressed() {
        if (CacheUtil.vipReturnTipsToDay==TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")){
            super.onBackPressed()
        }else{
            showReturnPop()
        }
    }
    fun showReturnPop(){
        val popup = BuyVipReturnTipsPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // Closing the screen is left to the popup, which finishes this activity only by calling
        // returnCallBack.
        popup.returnCallBack = {
            finish()
        }
    }

    override fun initData() {
    }
}
