package com.cybevia.wxapi

import android.app.Activity
import android.os.Bundle
import com.cybevia.eventViewModel
import com.cybevia.utils.Contants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat hands its sign-in answer to <package>.wxapi.WXEntryActivity; the login screen waits for
 * the code on getWxLoginCodeEvent to fetch the openid.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, Contants.WX_APP_ID, true).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            eventViewModel.getWxLoginCodeEvent.value = resp.code
        }
    }
}
