/*
 * Binds recharge package rows for a selectable list: bean amount, bonus beans, price, an optional
 * tip, and a distinct background for the chosen row.
 */
package com.cybevia.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.BambooInfoBean

class BambooBuyAdapter :
    BaseQuickAdapter<BambooInfoBean, BaseViewHolder>(R.layout.item_bamboo_buy_v2_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BambooInfoBean) {
        holder.setText(R.id.tv_price, "${item.bambooBeanNum} 竹豆")
        holder.setText(R.id.tv_give, "送${item.giveBambooBeanNum}竹豆")
        holder.setText(R.id.tv_time, item.price)
        holder.setText(R.id.tv_price_tips, item.tip)
        // The tip is hidden when it is null, empty, or the literal text "null".
        holder.setGone(R.id.tv_price_tips, item.tip == "" || item.tip == "null" || item.tip == null)
        holder.setBackgroundResource(
            R.id.item_root,
            if (item.isChoose) R.drawable.shape_buy_vip_item1 else R.drawable.shape_buy_vip_item
        )
        // 高亮赠送数量（去掉首字"送"和末尾"竹豆"）
        val textView = holder.getView<TextView>(R.id.tv_give)
        // Reads back the bonus text set above, so it must stay after that setText. The span runs
        // from index 1 to length minus 2: "送50竹豆" has length 5, so indices 1 to 3, the "50", are
        // coloured.
        val ss = textView.text.toString()
        val builder = SpannableStringBuilder(ss)
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4374
                )
            ),
            1, ss.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = builder

    }
}
