/*
 * Shows where an invite code came from, both for the intent that started the activity and for any
 * later one. Both entry points feed one handler that writes a single status line into the title
 * view.
 */
package com.cybevia.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.cybevia.base.BaseActivity
import com.cybevia.databinding.TestLayoutBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TestActivity : BaseActivity<BaseViewModel, TestLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 处理启动intent
        handleIntent(intent)
    }
    
    override fun onNewIntent(intent: Intent?) {
        // The new intent is passed in directly because onNewIntent does not change what getIntent
        // returns.
        super.onNewIntent(intent)
        // 处理新的intent
        handleIntent(intent)
    }
    
    /**
     * Checks sources in a fixed order and stops at the first one present. A data URI wins even
     * without invite_code, so a link carrying only other parameters shows the missing-parameter
     * message and the referrer is never read.
     */
    private fun handleIntent(intent: Intent?) {
        // 如果没有intent，显示默认消息
        if (intent == null) {
            mDatabind.tvTitle.text = "没有拿到邀请码: intent为null"
            return
        }
        
        // 尝试从intent.data获取邀请码
        val data = intent.data
        if (data != null) {
            // 从深链参数获取邀请码
            val invite = data.getQueryParameter("invite_code")
            if (invite != null) {
                mDatabind.tvTitle.text = "invite_code=$invite"
            } else {
                mDatabind.tvTitle.text = "没有拿到邀请码: invite_code参数不存在"
            }
            return
        }
        
        // 尝试从Referrer获取邀请码
        val referrer = intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER)?.toString()
            ?: intent.getStringExtra(Intent.EXTRA_REFERRER)
        // The referrer extra is read as a Uri first, then as a plain string.
        if (referrer != null) {
            mDatabind.tvTitle.text = "邀请码: 从安装来源获取 - $referrer"
            return
        }
        
        // 没有data也没有Referrer，显示默认消息
        mDatabind.tvTitle.text = "没有拿到邀请码: intent.data为null"
    }

    override fun createObserver() {
        //创建liveData观察者
    }

    override fun initData() {
        //业务逻辑相关
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化view相关
    }

}
