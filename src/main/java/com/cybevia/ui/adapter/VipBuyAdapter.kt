/*
 * Binds VIP product rows in a list, showing either a plain price with an optional tip or a
 * coupon-discounted price with a live hours/minutes/seconds countdown to the coupon's end time.
 * Each countdown is a CountDownTimer that writes straight into the row's views. The timer is
 * stored in the sparse array under the hash code of the row's hour view, so a recycled row can
 * find and cancel the timer it started earlier. Timers keep running until that row is rebound or
 * clearAllDownTimer cancels them.
 */
package com.cybevia.ui.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.CouponBean
import com.cybevia.bean.VipProductBean
import com.cybevia.utils.FormatUtil

class VipBuyAdapter : BaseQuickAdapter<VipProductBean, BaseViewHolder>(R.layout.item_vip_buy_v2_layout), LoadMoreModule {
    //装载定时器的集合
    private val sparseArray: SparseArray<CountDownTimer> = SparseArray<CountDownTimer>()


    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        holder.setText(R.id.tv_name, item.productName)
        // Before any rebinding, cancel the timer this recycled row may still be running for a
        // previous item, so it cannot overwrite the new item's countdown text.
        sparseArray.get(holder.getView<SuperTextView>(R.id.tv_hours).hashCode())?.cancel()
        val couponBeans: List<CouponBean>? = item.couponListVo
        if (couponBeans.isNullOrEmpty()) {
            holder.setText(R.id.tv_price_tips, item.tip)
            // The tip is hidden when it is null, empty or the literal text "null".
            holder.setGone(R.id.tv_price_tips, item.tip == "" || item.tip == "null" || item.tip == null)
            holder.setText(R.id.tv_time, item.price)
            holder.setGone(R.id.ll_down, true)
            holder.setGone(R.id.tv_down_bg, true)
            holder.setGone(R.id.tv_day_money, true)
            val day = String.format("%.1f", item.price.toDouble() / item.addDuration)
            holder.setText(R.id.tv_day_money, "日均" + day + "元")
        } else {

            holder.setGone(R.id.tv_day_money, true)
            holder.setVisible(R.id.ll_down, true)
            holder.setVisible(R.id.tv_down_bg, true)
            // Only the first coupon is used. For example, a price of "68" with a coupon price of
            // "10" shows "58.0".
            val couponBean = couponBeans[0]
            val price = String.format("%.1f", item.price.toDouble() - couponBean.price.toDouble())
            holder.setText(R.id.tv_time, price)
            holder.setText(R.id.tv_price_tips, couponBean.couponName)
            holder.setVisible(R.id.tv_price_tips, true)
            val mills = TimeUtils.string2Millis(couponBean.endTime, "yyyy-MM-dd HH:mm:ss")
            // The countdown only starts while the end time is still in the future.
            if ((mills - System.currentTimeMillis()) > 0) {
                var time = FormatUtil.formatCouponTime(mills - System.currentTimeMillis()).split(":")
                // Missing parts of the formatted time default to "00".
                holder.setText(R.id.tv_hours, if (time.isEmpty()) "00" else time[0])
                holder.setText(R.id.tv_minute, if (time.size >= 2) time[1] else "00")
                holder.setText(R.id.tv_second, if (time.size >= 3) time[2] else "00")

                val tvHour = holder.getView<SuperTextView>(R.id.tv_hours)
                // Runs for the remaining milliseconds and ticks once a second. p0 is the time
                // still left, which is re-split into the three fields.
                val downTime: CountDownTimer = object : CountDownTimer((mills - System.currentTimeMillis()), 1000) {
                    override fun onTick(p0: Long) {
                        time = FormatUtil.formatCouponTime(p0).split(":")
                        holder.setText(R.id.tv_hours, if (time.isEmpty()) "00" else time[0])
                        holder.setText(R.id.tv_minute, if (time.size >= 2) time[1] else "00")
                        holder.setText(R.id.tv_second, if (time.size >= 3) time[2] else "00")
                    }

                    // When time runs out, the countdown block is hidden and the fields are zeroed.
                    // The discounted price stays shown.
                    override fun onFinish() {
                        holder.setGone(R.id.ll_down, true)
                        holder.setGone(R.id.tv_down_bg, true)
                        holder.setText(R.id.tv_hours, "00")
                        holder.setText(R.id.tv_minute, "00")
                        holder.setText(R.id.tv_second, "00")
                    }
                }
                downTime.start()
                // 复用的条目先停掉旧的定时器
                sparseArray.get(tvHour.hashCode())?.cancel()
                // Registers the new timer under the hour view's hash, which stays stable while the
                // holder is reused.
                sparseArray.put(tvHour.hashCode(), downTime)
            } else {
                // With an expired coupon, only zeros are shown, and the discounted price and
                // coupon name remain.
                holder.setText(R.id.tv_hours, "00")
                holder.setText(R.id.tv_minute, "00")
                holder.setText(R.id.tv_second, "00")
            }

        }
        //标签背景 0 普通 1 svip
        holder.setBackgroundResource(R.id.v_tips, if (item.productClass == "0") R.drawable.shape_buy_vip_item_tag1 else R.drawable.shape_buy_vip_item_tag2)


        val stv_bg_down = holder.getView<SuperTextView>(R.id.tv_down_bg)

        // Only classes "0" and "1" are styled here. Any other value leaves whatever background and
        // colours the recycled row had.
        when (item.productClass) {
            "0" -> {
                holder.setBackgroundResource(R.id.item_root, if (item.isChoose) R.drawable.shape_buy_vip_item1 else R.drawable.shape_buy_vip_item)
                holder.setImageResource(R.id.iv_check, R.mipmap.item_vip_check_icon)
                stv_bg_down.shaderStartColor = ContextCompat.getColor(context, R.color.color_ffc7d6)
                stv_bg_down.shaderEndColor = ContextCompat.getColor(context, R.color.color_00f6d487)
                holder.setTextColor(R.id.tv_hours, ContextCompat.getColor(context, R.color.color_f29797))
                holder.setTextColor(R.id.tv_minute, ContextCompat.getColor(context, R.color.color_f29797))
                holder.setTextColor(R.id.tv_second, ContextCompat.getColor(context, R.color.color_f29797))
            }
            "1" -> {
                holder.setBackgroundResource(R.id.item_root, if (item.isChoose) R.drawable.shape_buy_vip_item2 else R.drawable.shape_buy_svip_item)
                holder.setImageResource(R.id.iv_check, R.mipmap.item_svip_check_icon)
                stv_bg_down.shaderStartColor = ContextCompat.getColor(context, R.color.color_f6d487)
                stv_bg_down.shaderEndColor = ContextCompat.getColor(context, R.color.color_00f6d487)
                holder.setTextColor(R.id.tv_hours, ContextCompat.getColor(context, R.color.white))
                holder.setTextColor(R.id.tv_minute, ContextCompat.getColor(context, R.color.white))
                holder.setTextColor(R.id.tv_second, ContextCompat.getColor(context, R.color.white))
            }
        }
        holder.setText(R.id.tv_time1, "原价￥${item.originalPrice}")
        // Replaces all paint flags with strike-through plus anti-aliasing, so the original price
        // is always crossed out.
        holder.getView<TextView>(R.id.tv_time1).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG


    }

    /**
     * 清除所有定时器
     */
    fun clearAllDownTimer() {
        // Each stored timer is cancelled, but the entries stay in the array. A later bind on the
        // same row cancels them again before replacing them.
        if (sparseArray.size() != 0) {
            for (i in 0 until sparseArray.size()) {
                val view: Int = sparseArray.keyAt(i)
                val timer: CountDownTimer = sparseArray.valueAt(i)
                sparseArray.get(view)?.cancel()
            }
        }
    }
}
