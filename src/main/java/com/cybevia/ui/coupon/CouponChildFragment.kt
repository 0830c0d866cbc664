/*
 * Shows the coupon list for a single coupon status. newInstance stores the status code in the
 * arguments. initView reads the code and wires up the list and pull-to-refresh. lazyLoadData asks
 * RequestUserModel for the first load, and the observer set in createObserver hands each result to
 * loadListData together with the adapter and the refresh layout. Refresh and load more call the
 * same request and differ only in the boolean flag.
 */
package com.cybevia.ui.coupon

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.CouponBean
import com.cybevia.databinding.WithdrawRecordChildLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.viewmodel.request.RequestUserModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponChildFragment : BaseFragment<BaseViewModel, WithdrawRecordChildLayoutBinding>(),
    View.OnClickListener {
    var incomeType = "" //0:未使用 1:已使用 2:已过期
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    companion object {
        fun newInstance(type: String): CouponChildFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = CouponChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * 适配器
     */
    private val couponListAdapter: CouponListAdapter by lazy { CouponListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The template turns a missing "type" argument into the text "null", which is then
            // sent with every request.
            incomeType = "${it.getString("type")}"
        }
        mDatabind.click = this
        mDatabind.rvList.init(LinearLayoutManager(mActivity),couponListAdapter)
        // The adapter shows this empty layout when it holds no items.
        couponListAdapter.setEmptyView(R.layout.empty_layout)
        //刷新
        mDatabind.refresh.setOnRefreshListener {
            // Refresh passes true, as lazyLoadData does, while load more passes false. The flag is
            // the only difference between the two requests.
            requestUserModel.couponLogList(true,incomeType)
        }
        //加载更多
        mDatabind.refresh.setOnLoadMoreListener {
            requestUserModel.couponLogList(false,incomeType)
        }
    }
    override fun lazyLoadData() {
        //请求服务器
        requestUserModel.couponLogList(true,incomeType)
    }
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {

            }
        }
    }
    override fun createObserver() {
        requestUserModel.couponLogListResult.observe(this) {
            it.loadListData(couponListAdapter, mDatabind.refresh)
        }
    }

    /**
     * 适配器
     */
    class CouponListAdapter:BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon), LoadMoreModule {
        /**
         * Status "0" renders price and remark in the accent color and time in gray. Any other
         * status grays all three, while the name stays black either way.
         */
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            // The price is the ￥ sign followed by the raw field, so price "10" shows as "￥10".
            holder.setText(R.id.tv_price,"￥"+item.price)
            holder.setText(R.id.tv_remark,item.couponTypeName)
            holder.setText(R.id.tv_name,item.couponName)
            holder.setText(R.id.tv_time,"有效期："+item.endTime)
            holder.setTextColor(R.id.tv_price,if(item.state == "0") ContextCompat.getColor(context,R.color.color_ff4374) else ContextCompat.getColor(context,R.color.color_text_gray2))
            holder.setTextColor(R.id.tv_remark,if(item.state == "0") ContextCompat.getColor(context,R.color.color_ff4374) else ContextCompat.getColor(context,R.color.color_text_gray2))
            holder.setTextColor(R.id.tv_name,if(item.state == "0") ContextCompat.getColor(context,R.color.color_text_black) else ContextCompat.getColor(context,R.color.color_text_black))
            holder.setTextColor(R.id.tv_time,if(item.state == "0") ContextCompat.getColor(context,R.color.color_text_gray) else ContextCompat.getColor(context,R.color.color_text_gray2))
            // Codes "0", "1" and "2" pick their own icons, and any other value falls back to the
            // first icon.
            when(item.state){
                "0" -> holder.setImageResource(R.id.iv_state,R.drawable.ic_coupon_state1)
                "1" -> holder.setImageResource(R.id.iv_state,R.drawable.ic_coupon_state2)
                "2" -> holder.setImageResource(R.id.iv_state,R.drawable.ic_coupon_state3)
                else -> holder.setImageResource(R.id.iv_state,R.drawable.ic_coupon_state1)
            }
        }
    }
}
