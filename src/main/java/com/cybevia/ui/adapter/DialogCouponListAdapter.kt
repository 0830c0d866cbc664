/*
 * Shows each coupon with a live countdown to its endTime, parsed as "yyyy-MM-dd HH:mm:ss". convert
 * cancels the timer stored under the row view before starting a new one, and showLeft splits
 * FormatUtil's colon-separated text into the hour, minute and second fields. Timers keep running
 * until clearAllDownTimer cancels them.
 */
package com.cybevia.ui.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.CouponBean
import com.cybevia.utils.FormatUtil

/** 弹窗优惠券列表: amount, name and the time left until the coupon ends. */
class DialogCouponListAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_dialog_coupon_list_layout) {

    // One timer per row view, so a reused row stops its old countdown.
    private val timers = SparseArray<CountDownTimer>()

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tv_price, "¥${item.price}")
        holder.setText(R.id.tv_name, item.couponName)
        holder.setText(R.id.tv_remark, item.couponTypeName)
        val key = holder.itemView.hashCode()
        timers.get(key)?.cancel()
        val left = TimeUtils.string2Millis(item.endTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
        // An endTime already passed gives a left of zero or less: the fields show the value for 0
        // and no timer starts.
        showLeft(holder, if (left > 0) left else 0)
        if (left > 0) {
            timers.put(key, object : CountDownTimer(left, 1000) {
                override fun onTick(millisUntilFinished: Long) = showLeft(holder, millisUntilFinished)
                override fun onFinish() = showLeft(holder, 0)
            }.start())
        }
    }

    private fun showLeft(holder: BaseViewHolder, millis: Long) {
        // When the formatted text has fewer than three parts, each missing field shows "00".
        val time = FormatUtil.formatCouponTime(millis).split(":")
        holder.setText(R.id.tv_hours, if (time.isNotEmpty()) time[0] else "00")
        holder.setText(R.id.tv_minute, if (time.size >= 2) time[1] else "00")
        holder.setText(R.id.tv_second, if (time.size >= 3) time[2] else "00")
    }

    /** Stops every countdown; the popup calls it when it goes away. */
    fun clearAllDownTimer() {
        for (i in 0 until timers.size()) timers.valueAt(i).cancel()
        timers.clear()
    }
}
