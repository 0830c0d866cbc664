package com.cybevia.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.H5WebactivityLayoutBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * In-app web page: loads the "url" extra; the toolbar shows the "title" extra, or the page's own
 * title when that is empty (callers pass "" for notices and banners).
 */
class H5WebActivity : BaseActivity<BaseViewModel, H5WebactivityLayoutBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { onBackPressed() }
        val title = intent.getStringExtra("title") ?: ""
        mDatabind.tvTitle.text = title
        with(mDatabind.webview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Links open inside this page rather than in another browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                    if (title.isEmpty()) mDatabind.tvTitle.text = pageTitle ?: ""
                }
            }
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back walks the page's own history first.
        if (mDatabind.webview.canGoBack()) mDatabind.webview.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        mDatabind.webview.destroy()
        super.onDestroy()
    }
}
