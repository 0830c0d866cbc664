/*
 * Shows the user's bamboo, commission and points balances, and the recharge button opens
 * BambooBuyActivity. The balances come from getUserInfo, whose result createObserver writes into
 * the three counters.
 */
package com.cybevia.ui.wallet

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityWalletMainBinding
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 我的钱包: the member's bamboo, commission and points balances, and the way to recharge.
 */
class WalletMainActivity : BaseActivity<BaseViewModel, ActivityWalletMainBinding>() {

    private val requestUserModel by lazy { RequestUserModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.tvChongzhiId.setOnClickListener { startActivity(Intent(this, BambooBuyActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume rather than once in initView, so the balances are fresh after
        // coming back from a recharge.
        requestUserModel.getUserInfo()
    }

    override fun createObserver() {
        requestUserModel.userInfoData.observe(this) {
            // Only success is handled; after an error the shown values stay as they were.
            parseState(it, { user ->
                mDatabind.tvZdCount.text = user.bambooBeanBalance
                mDatabind.tvYjCount.text = user.commissionBalance
                mDatabind.tvJfCount.text = user.integralAmount
            })
        }
    }
}
