/*
 * Shows the member's profile from getUserInfo and lets the nickname be changed through a dialog.
 * The observer fills every row, showing 未绑定 for a missing phone or e-mail and 未设置 for sex,
 * birthday and tag. Clicks come in through the layout's click variable and are dispatched by view
 * id in onClick.
 */
package com.cybevia.ui.user

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityUserEditNewBinding
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 编辑资料: the member's profile rows; the nickname can be changed here (the other rows only show).
 */
class NewUserEditActivity : BaseActivity<BaseViewModel, ActivityUserEditNewBinding>(), View.OnClickListener {

    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // The layout sends its clicks to this activity, so onClick receives cl_nickname and
        // tv_complete.
        mDatabind.click = this
        requestUserModel.getUserInfo()
    }

    override fun createObserver() {
        requestUserModel.userInfoData.observe(this, Observer {
            parseState(it, { user ->
                mDatabind.tvIdValue.text = user.memberId
                mDatabind.tvNicknameValue.text = user.userName
                // phonenumber may be null or empty, and both cases show 未绑定.
                mDatabind.tvPhoneValue.text = user.phonenumber?.ifEmpty { "未绑定" } ?: "未绑定"
                mDatabind.tvEmailValue.text = user.email.ifEmpty { "未绑定" }
                mDatabind.tvSexValue.text = "未设置"
                mDatabind.tvBirthdayValue.text = "未设置"
                mDatabind.tvTagValue.text = "未设置"
                // The tip asks for the missing avatar, as the home page's edit icon does.
                mDatabind.tvTips.visibility = if (user.avatar.isEmpty()) View.VISIBLE else View.GONE
                GlideUtils.loadCircleAvatar(this, mDatabind.ivHead, user.avatar)
            })
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_nickname -> editNickname()
            R.id.tv_complete -> finish()
        }
    }

    private fun editNickname() {
        val input = EditText(this)
        // The dialog starts from the name currently on screen, which is the last one loaded or
        // entered.
        input.setText(mDatabind.tvNicknameValue.text)
        AlertDialog.Builder(this)
            .setTitle("修改昵称")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val name = input.text.toString().trim()
                // The name is trimmed first, so a blank or whitespace-only entry is rejected and
                // the dialog closes without sending a request.
                if (name.isEmpty()) {
                    ToastUtils.showShort("昵称不能为空")
                } else {
                    requestUserModel.editUsername(name)
                    // The label changes as soon as the request is sent; it does not wait for
                    // editUsername's result.
                    mDatabind.tvNicknameValue.text = name
                }
            }
            .show()
    }
}
