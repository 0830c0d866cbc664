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
 * 客服 / 域名: [type] 1 shows the service QQ (customer_qq), any other the site address (h5_url),
 * each from the config, with a copy button.
 */
class MineKufuYumingDialog(context: Context, private val type: Int) : CenterPopupView(context) {

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun getImplLayoutId(): Int = R.layout.mine_kefu_yuming_dialog_layout

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        findViewById<TextView>(R.id.tv_title).text = if (type == 1) "客服QQ" else "最新域名"
        val key = if (type == 1) "customer_qq" else "h5_url"
        scope.launch {
            // The value is a config entry; a failed request leaves the text empty.
            tvContent.text = runCatching {
                withContext(Dispatchers.IO) { apiService.getImg(hashMapOf("configKey" to key)).data }
            }.getOrNull() ?: ""
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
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
