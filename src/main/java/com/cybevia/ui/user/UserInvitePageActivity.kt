/*
 * Shows the invite page: it builds an invite link from cached values, shows that link as a QR
 * code, and loads the free SVIP day count, the rule text and the invite record list through
 * RequestInviteModel. initView builds the link and starts all three loads, and createObserver
 * binds each result to its view. A claim can come from the page button, which claims in bulk, or
 * from a single list row. Either kind of claim, once it succeeds, calls getData again, so the
 * count, the button state and the records reload together. The copy action reuses the link stored
 * in url, so url is set before any click can happen.
 */
package com.cybevia.ui.user

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.InviteRecordListBean
import com.cybevia.databinding.ActivityUserInviteV3LayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ui.adapter.InviteRecordListAdapter
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.ScreenUtil
import com.cybevia.viewmodel.request.RequestInviteModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @desc 邀请好友、SVIP会员界面
 */
class UserInvitePageActivity : BaseActivity<BaseViewModel, ActivityUserInviteV3LayoutBinding>(),
    View.OnClickListener {

    // 复制出来的链接
    private var url = ""
    private val inviteRecordListAdapter by lazy { InviteRecordListAdapter() }
    /**
     * One instance serves both the loads and the claim calls, so its LiveData fields are the ones
     * watched in createObserver.
     */
    private val requestInviteModel by lazy { RequestInviteModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.inviteToolbar)
            init()
        }
        mDatabind.click = this
        mDatabind.inviteToolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvRecord.init(LinearLayoutManager(this), inviteRecordListAdapter)
        inviteRecordListAdapter.setEmptyView(R.layout.empty_layout)

        // With a cached custom URL, invite_id is joined with & when the URL already has a query
        // and with ? otherwise, so page?a=1 with id 7 gives page?a=1&invite_id=7 and page gives
        // page?invite_id=7. Without a cached URL the id is appended straight to INVITE_URL.
        url = if (CacheUtil.inviteUrl != null) {
            val inviteUrl = CacheUtil.inviteUrl
            val s = if (inviteUrl != null && inviteUrl.contains("?")) {
                "&invite_id="
            } else {
                "?invite_id="
            }
            "${CacheUtil.inviteUrl}$s${CacheUtil.inviteId}"
        } else {
            "${com.cybevia.utils.HttpApiService.INVITE_URL}${CacheUtil.inviteId}"
        }

        // The size is 200dp converted to pixels, so the encoded bitmap's pixel size follows screen
        // density.
        val qrCode = QRCodeEncoder.syncEncodeQRCode(url, ScreenUtil.dip2px(this, 200f))
        mDatabind.ivQrc.setImageBitmap(qrCode)
        getData()

        // Row-level claim sends the tapped record's id to receiveInvite, and receiveInviteResult
        // reloads the whole page when it succeeds.
        inviteRecordListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_receive -> {
                    // The cast assumes every adapter item is an InviteRecordListBean, as set by
                    // the record list observer.
                    val item = adapter.data[position] as InviteRecordListBean
                    val params = HashMap<String, String>()
                    params["id"] = item.id.toString()
                    requestInviteModel.receiveInvite(params)
                }
            }
        }
    }

    override fun initData() {

    }

    private fun getData(){
        requestInviteModel.giveVipNum()
        requestInviteModel.getInviteRuleConfig()
        requestInviteModel.getInviteRecordList()
    }

    override fun createObserver() {
        requestInviteModel.run {
            giveVipNumResult.observe(this@UserInvitePageActivity) {
                // A positive count enables the claim button with the orange style. Zero or less
                // disables it and shows the already-claimed label in grey, which blocks further
                // bulk claims.
                parseState(it, { num ->
                    mDatabind.tvSvipNum.text = "${num}天SVIP"
                    if (num > 0) {
                        mDatabind.tvReceive.isEnabled = true
                        mDatabind.tvReceive.text = "领取使用"
                        mDatabind.tvReceive.setSolid(resources.getColor(R.color.color_FE8424))
                        mDatabind.tvReceive.setTextColor(resources.getColor(R.color.color_101010))
                    } else {
                        mDatabind.tvReceive.isEnabled = false
                        mDatabind.tvReceive.text = "已领取"
                        mDatabind.tvReceive.setSolid(resources.getColor(R.color.color_BBBBBB))
                        mDatabind.tvReceive.setTextColor(resources.getColor(R.color.color_686868))
                    }
                })
            }
            fastReceiveResult.observe(this@UserInvitePageActivity){
                if (it) getData() // the records' states change too
            }
            // setList replaces the whole list, so each reload shows only the latest records. An
            // empty list falls back to the empty view set in initView.
            requestInviteModel.inviteRecordListDataResult.observe(this@UserInvitePageActivity) {
                parseState(it, { list ->
                    inviteRecordListAdapter.setList(list)
                })
            }
            // This is the same full reload as after a bulk claim, so the per-row state and the day
            // count stay in step.
            receiveInviteResult.observe(this@UserInvitePageActivity) {
                if (it) {
                    getData()
                }
            }
            getInviteRuleConfigResult.observe(this@UserInvitePageActivity) {
                parseState(it, { rule ->
                    mDatabind.tvNameRule.text = rule
                })
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_copy_url -> {
                MySystemUtils.copyToClipboard(this, url)
                ToastUtils.showShort("已复制推广链接")
            }
            R.id.tv_down_qrc -> {
                // The whole clQrc container is captured rather than only the QR bitmap, then saved
                // as JPEG. A null return is treated as a failed save.
                val saved = ImageUtils.save2Album(
                    ImageUtils.view2Bitmap(mDatabind.clQrc),
                    Bitmap.CompressFormat.JPEG
                )
                if (saved != null) {
                    ToastUtils.showShort("已保存到相册")
                } else {
                    ToastUtils.showShort("保存失败")
                }
            }
            R.id.tv_receive -> {
                // Bulk claim from the page button, which the count observer disables once no days
                // are left.
                requestInviteModel.fastReceive()
            }
        }
    }

}
