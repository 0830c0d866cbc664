/*
 * Shows one purchase record passed in the intent as a VipRecordBean under the key "data": the
 * payment method label, time, amount, result and order id. Tapping the order id copies it.
 */
package com.cybevia.ui.user

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.VipRecordBean
import com.cybevia.databinding.VipBuyResultLayoutBinding
import com.cybevia.utils.MySystemUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VipRecordDetailActivity : BaseActivity<BaseViewModel, VipBuyResultLayoutBinding>(), View.OnClickListener {
    var data = VipRecordBean()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        // The !! throws if the extra is missing, so every caller must supply it.
        data = intent.getParcelableExtra<VipRecordBean>("data")!!
        data.let {
            // An unlisted or null payMethod leaves tvType with its layout text.
            when(it.payMethod){
                "alipay"->{
                    mDatabind.tvType.text = "支付宝"
                }
                "wxpay"->{
                    mDatabind.tvType.text = "微信"
                }
                "zhudou"->{
                    mDatabind.tvType.text = "竹豆"
                }
            }
            mDatabind.tvTime.text = it.createTime
            // A price of "1.5" shows as "150竹豆". A null or non-numeric price throws here for
            // "zhudou". Other methods show the raw price string.
            mDatabind.tvAmount.text = if (it.payMethod == "zhudou")"${it.price?.toDouble()!!.toBigDecimal().movePointRight(2).stripTrailingZeros().toPlainString()}竹豆" else  "￥${it.price}"
            // Only the string "1" counts as success. Any other value, null included, shows the
            // failure text.
            if (it.tradeState=="1"){
                mDatabind.tv1.text = "购买成功"
            }else{
                mDatabind.tv1.text = "购买失败"
            }
            mDatabind.tvNo.text = it.orderId
        }

    }

    override fun createObserver() {

    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Copies the text as it is displayed rather than re-reading data, then confirms with a
            // long toast.
            R.id.tv_no->{
                MySystemUtils.copyToClipboard(this,mDatabind.tvNo.text.toString())
                Toast.makeText(this, "已复制", Toast.LENGTH_LONG).show()

            }
        }
    }


}
