/*
 * Shows the customer-service address and lets the user copy it. onCreate starts a request for the
 * config value on the popup's own main-thread scope and writes the answer into the text view. The
 * copy button copies whatever that view holds at the time of the tap. onDestroy cancels the scope.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.ToastUtils
import com.cybevia.network.apiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 客服邮箱: shows the service address from the config (customer_email) with a copy button.
 */
class MineEmailDialog(context: Context) : CenterPopupView(context) {

    /**
     * The scope is cancelled in onDestroy, so a request still running when the popup goes away
     * does not write into its views.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun getImplLayoutId(): Int = R.layout.mine_email_dialog_layout

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        scope.launch {
            // The address is a config value; a failed request leaves the text empty.
            tvContent.text = runCatching {
                // The request runs on the IO dispatcher and the text is set back on the main
                // thread. A null data field also yields an empty text.
                withContext(Dispatchers.IO) { apiService.getImg(hashMapOf("configKey" to "customer_email")).data }
            }.getOrNull() ?: ""
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // If the value has not arrived yet or the request failed, an empty string is copied
            // and the toast is still shown.
            MySystemUtils.copyToClipboard(context, tvContent.text.toString())
            ToastUtils.makeText("已复制")
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
