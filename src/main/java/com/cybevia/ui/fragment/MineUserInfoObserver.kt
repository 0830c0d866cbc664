/*
 * Applies a loaded UserInfoBean to the profile screen. It ends the pull-to-refresh, sends
 * follow-up requests, caches identity values in CacheUtil and the crash reporter, fills the
 * profile texts, and switches the membership views by memberIdentity. The fragment's
 * memberIdentity and memberStr fields are updated so other fragment code sees this user.
 */
package com.cybevia.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import com.cybevia.R
import com.cybevia.bean.UserInfoBean
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.StringUtils
import com.tencent.bugly.library.Bugly
import me.hgj.jetpackmvvm.base.appContext

class MineUserInfoObserver(private val fragment: MineFragment) : (UserInfoBean) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(it: UserInfoBean) {

        fragment.mDatabind.refresh.finishRefresh()
        // A coupon check is requested on every delivery of user info, not only on the first load.
        fragment.requestUserModel.couponAlert()

        // isReceiveGold 0 triggers a member-info check; any other value hides the edit-info entry,
        // and this code never shows it again.
        if (it.isReceiveGold == 0) {
            fragment.requestUserModel.checkMemberInfo()
        } else {
            fragment.mDatabind.tvEditInfo.visibility = View.GONE
        }

        CacheUtil.saveUser(it)
        // The same memberId string also becomes the crash-report user id set below.
        CacheUtil.setUserId(it.memberId.toString())
        //设置异常上报的用户
        Bugly.updateUserId(appContext, it.memberId.toString())
        CacheUtil.setInviteId(it.inviteCode.toString())
        CacheUtil.setMemberIdentity(it.memberIdentity.toString())
        fragment.mDatabind.userName.text = it.userName
        // A valid number is shown through changPhoneNumber; otherwise the email is shown, even
        // when a phone number is present but fails the check.
        if (StringUtils.isValidPhoneNumber(it.phonenumber)) {
            fragment.mDatabind.tvPhone.text =
                StringUtils.changPhoneNumber(it.phonenumber ?: "")
        } else {
            fragment.mDatabind.tvPhone.text = it.email
        }
        //竹豆余额
        fragment.mDatabind.tvZdCount.text = it.bambooBeanBalance
        // 佣金
        fragment.mDatabind.tvYjCount.text = it.commissionBalance

        fragment.mDatabind.tvJfCount.text = it.integralAmount
        // memberStr ends up empty, "VIP" or "SVIP" according to the branch taken below.
        fragment.memberIdentity = it.memberIdentity
        // Identities other than 0 to 3 match no branch, so the card views and memberStr keep their
        // previous state.
        when (it.memberIdentity) {
            // Identities 0 and 1 share the non-VIP card; the head frame becomes INVISIBLE, so it
            // still takes up layout space.
            0, 1 -> {
                // 普通会员 会员
                fragment.mDatabind.rvVip.visibility = View.GONE
                fragment.mDatabind.noVipCard.visibility = View.VISIBLE
                fragment.mDatabind.vipCard.visibility = View.GONE
                fragment.mDatabind.ivVip.visibility = View.GONE
                fragment.mDatabind.ivHeadTop.visibility = View.INVISIBLE
                fragment.mDatabind.vipTag.text = "注册会员"
                fragment.memberStr = ""
            }

            // VIP shows both the renew button and the upgrade button (vipSj), while svipBuy stays
            // hidden.
            2 -> {  // vip
                fragment.mDatabind.rvVip.visibility = View.GONE
                fragment.mDatabind.noVipCard.visibility = View.GONE
                fragment.mDatabind.vipCard.visibility = View.VISIBLE
                fragment.mDatabind.ivVip.visibility = View.VISIBLE
                fragment.mDatabind.ivHeadTop.visibility = View.VISIBLE
                fragment.mDatabind.vipBuy.visibility = View.VISIBLE
                fragment.mDatabind.vipSj.visibility = View.VISIBLE
                fragment.mDatabind.svipBuy.visibility = View.GONE
                fragment.mDatabind.vipBuy.text = "续费VIP"
                fragment.memberStr = "VIP"
                // isForeverVip 1 shows the lifetime images and texts and ignores validTime; any
                // other value shows validTime as the expiry.
                if (it.isForeverVip==1){
                    fragment.mDatabind.vipTime.text = "VIP会员：终身会员"
                    fragment.mDatabind.vipName.text ="你好，尊贵终身会员"
                    fragment.mDatabind.ivVip.setImageResource(R.mipmap.my_fragment_zongshen_member_vip)
                    fragment.mDatabind.vipTag1.setImageResource(R.mipmap.my_fragment_zongshen_member_vip)
                    fragment.mDatabind.vipTag.text = "终身会员"
                    fragment.mDatabind.ivHeadTop.setImageResource(R.mipmap.my_fragment_vip_forever)
                }else{
                    fragment.mDatabind.ivVip.setImageResource(R.drawable.ic_vip_tag_new)
                    fragment.mDatabind.vipTag1.setImageResource(R.drawable.ic_vip_tag1)
                    fragment.mDatabind.vipTag.text="VIP会员"
                    fragment.mDatabind.vipName.text = "你好，尊贵VIP会员"
                    fragment.mDatabind.vipTime.text = "VIP会员：${it.validTime}" + " 到期"
                    fragment.mDatabind.ivHeadTop.setImageResource(R.mipmap.my_fragment_vip)
                }

            }
            // This branch hides noVipCard, as the VIP branch does.
            3 -> {  // svip
                fragment.mDatabind.rvVip.visibility = View.GONE
                fragment.mDatabind.noVipCard.visibility = View.GONE
                fragment.mDatabind.vipCard.visibility = View.VISIBLE
                fragment.mDatabind.ivVip.visibility = View.VISIBLE
                fragment.mDatabind.ivHeadTop.visibility = View.VISIBLE
                fragment.mDatabind.vipBuy.visibility = View.VISIBLE
                // SVIP keeps only the renew button; the upgrade button and svipBuy are hidden.
                fragment.mDatabind.vipBuy.text = "续费SVIP"
                fragment.mDatabind.vipSj.visibility = View.GONE
                fragment.mDatabind.svipBuy.visibility = View.GONE
                fragment.memberStr = "SVIP"
                if (it.isForeverVip==1){
                    fragment.mDatabind.vipName.text ="你好，尊贵终身会员"
                    fragment.mDatabind.vipTime.text = "SVIP会员：终身会员"
                    fragment.mDatabind.ivVip.setImageResource(R.mipmap.my_fragment_zongshen_member)
                    fragment.mDatabind.vipTag1.setImageResource(R.mipmap.my_fragment_zongshen_2)
                    fragment.mDatabind.vipTag.text = "终身会员"
                    fragment.mDatabind.ivHeadTop.setImageResource(R.mipmap.my_fragment_forever)
                }else{
                    fragment.mDatabind.ivVip.setImageResource(R.drawable.ic_vip_tag_new)
                    fragment.mDatabind.vipTag1.setImageResource(R.drawable.ic_svip_tag1)
                    fragment.mDatabind.vipTag.text="SVIP会员"
                    fragment.mDatabind.vipName.text ="你好，尊贵SVIP会员"
                    // svipValidTime is always shown. For example, validTime "null" gives only the
                    // SVIP expiry, while a date string appends a VIP expiry after three spaces.
                    if (it.validTime == null || it.validTime == "null") {
                        fragment.mDatabind.vipTime.text = "SVIP会员：${it.svipValidTime}" + " 到期"
                        fragment.mDatabind.ivHeadTop.setImageResource(R.mipmap.my_fragment_svip)
                    } else {
                        fragment.mDatabind.vipTime.text = "SVIP会员：${it.svipValidTime}" + " 到期" +
                                "   VIP会员：${it.validTime}" + " 到期"
                        fragment.mDatabind.ivHeadTop.setImageResource(R.mipmap.my_fragment_svip)

                    }
                }

            }
        }
        // The avatar is loaded for every identity, including values that match no branch.
        GlideUtils.loadCircleAvatar(fragment.mActivity, fragment.mDatabind.ivHead, it.avatar)
        CacheUtil.saveUser(it)
    }
}
