/*
 * A centered popup records today's date through CacheUtil, requests the user's coupon log, and
 * shows the total coupon value with the amount highlighted. The close and OK buttons only dismiss
 * the popup. The back button runs returnCallBack and then dismisses. The coupon result is observed
 * using mContext cast to LifecycleOwner, so the popup must be built with a context that is one,
 * such as an activity.
 */
package com.cybevia.view.pop

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.TimeUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestUserModel

class BuyVipReturnTipsPopup(val mContext:Context) : CenterPopupView(mContext) {

    private val requestUserModel by lazy { RequestUserModel() }

    private val tvTips by lazy { findViewById<TextView>(R.id.tv_tips) }

    override fun getImplLayoutId(): Int {
        return R.layout.return_tips_layout
    }


    override fun onCreate() {
        super.onCreate()
        // The current day is saved as a yyyy-MM-dd string.
        CacheUtil.setVipReturnTipsToDay(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd"))
        // The coupon list is fetched sorted by price in descending order, and the result arrives
        // through couponLogListResult below.
        requestUserModel.couponLogList(true,"0", null,"price","desc")
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<SuperTextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        findViewById<SuperTextView>(R.id.tv_back).setOnClickListener {
            returnCallBack()
            dismiss()
        }

        // If mContext is not a LifecycleOwner, this cast throws ClassCastException.
        requestUserModel.couponLogListResult.observe(mContext as LifecycleOwner){
            if(it.listData.isNotEmpty()){
                val allAmount = it.listData.sumOf { item ->
                    item.price.toDouble()
                }
                // "%.0f" drops the decimals, for example 12.3 + 7.9 = 20.2 gives "20".
                val allAmountStr = String.format("%.0f",allAmount)
                val spannableString = SpannableStringBuilder("有${allAmountStr}元的优惠券可使用！")
                // The span starts at index 1, just after the leading "有", and covers exactly the
                // digits. For "20" that is indices 1 to 3.
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_fbb11b)), 1, allAmountStr.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvTips.text = spannableString
            }else{
                // An empty list shows the same sentence with 0, and only index 1 is colored.
                val spannableString = SpannableStringBuilder("有0元的优惠券可使用！")
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_fbb11b)), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvTips.text = spannableString
            }
        }
    }

    /**
     * This must be assigned before the back button is tapped, or the click throws.
     */
    lateinit var returnCallBack:()->Unit


}
