package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.param.AddBehaviorLogParam
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 行为日志: records what the user opened or tapped; nothing waits for the answer.
 */
class RequestAddBehaviorLogModel : BaseViewModel() {

    /**
     * [behaviorId] "page" or "Click", [sectionCode] the screen; [doing] is the older name of the
     * remark some callers use.
     */
    fun addBehaviorLog(
        behaviorId: String,
        sectionCode: String,
        remark: String? = null,
        content: String? = null,
        customMsg: String? = null,
        doing: String? = null
    ) {
        val param = AddBehaviorLogParam(behaviorId, sectionCode, remark ?: doing ?: "", content ?: "", customMsg ?: "")
        request({ apiService.addBehaviorLog(param) }, {})
    }
}
