/*
 * Binds purchase-record rows: product name, time, price, and a colored payment-status label
 * derived from tradeState.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.VipRecordBean

class OrderListAdapter : BaseQuickAdapter<VipRecordBean, BaseViewHolder>(R.layout.item_order_list_layout) {
    override fun convert(holder: BaseViewHolder, item: VipRecordBean) {
        holder.setText(R.id.tv_name, item.productName)
        holder.setText(R.id.tv_time, item.createTime)
        // The price is shown as-is after a yuan sign, with no formatting applied.
        holder.setText(R.id.tv_money, "￥" + item.price)
        // "0" shows awaiting payment, "1" paid, "2" refunded and "3" timed out, each with its own
        // color. Any other value matches no branch and leaves tv_status as it was.
        when (item.tradeState) {
            "0" -> {
                holder.setText(R.id.tv_status, "待支付")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_ff4375))
            }
            "1" -> {
                holder.setText(R.id.tv_status, "支付成功")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_9CC569))
            }
            "2" -> {
                holder.setText(R.id.tv_status, "已退款")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_979797))
            }
            "3" -> {
                holder.setText(R.id.tv_status, "已超时")
                holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.color_979797))
            }
        }
    }
}
