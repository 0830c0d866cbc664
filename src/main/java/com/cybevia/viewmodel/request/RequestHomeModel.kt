/*
 * Wraps the drama side of the server API for the screens: comments, drama details and lists,
 * collections and likes, danmaku, unlocking and buying, play lines, notices, config values and
 * feedback. Each public method builds its parameter map and hands an apiService call (or a request
 * helper) to request or requestPage, and the answer lands in the matching LiveData that screens
 * observe. Plain calls pass that LiveData straight to request. The others pass success and error
 * lambdas that reshape the answer, show a toast, or drop it. Paged lists use one Pager per list,
 * created with the model, so each list's page position lasts as long as the model.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.AdNumBean
import com.cybevia.bean.BarrageBean
import com.cybevia.bean.BarrageListBean
import com.cybevia.bean.CdnBean
import com.cybevia.bean.CdnListBean
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.DownUrlBean
import com.cybevia.bean.DramaClass
import com.cybevia.bean.DramaCommentBean
import com.cybevia.bean.DramaPlaceOrderBean
import com.cybevia.bean.FreeDurationBean
import com.cybevia.bean.HomeBadgeBean
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.MiniListBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.bean.NoticeBean
import com.cybevia.bean.NoticeTypeBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.bean.PreferentialPriceBean
import com.cybevia.bean.ProblemClassBean
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.StateBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.UploadResultBean
import com.cybevia.bean.VipTipsBean
import com.cybevia.network.apiService
import com.cybevia.viewmodel.state.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MultipartBody

/**
 * 首页、剧集、评论、配置 etc.: the drama side of the app.
 */
class RequestHomeModel : BaseViewModel() {

    /**
     * Comment results: add and reply each post a DramaCommentBean, delete posts a Boolean, and
     * like posts the Int the server returns.
     */
    val addCommentResult = MutableLiveData<ResultState<DramaCommentBean>>()
    val replyCommentResult = MutableLiveData<ResultState<DramaCommentBean>>()
    val deleteCommentResult = MutableLiveData<ResultState<Boolean>>()
    val commentLikeResult = MutableLiveData<ResultState<Int>>()
    val dramaCommentListResult = MutableLiveData<ListDataUiState<DramaCommentBean>>()
    val dramaCommentDetailResult = MutableLiveData<ResultState<DramaCommentBean>>()

    /**
     * The four ListDataUiState fields here are fed by requestPage or by memberSubjectList's own
     * lambdas, not by request directly.
     */
    val dramaDetailResult = MutableLiveData<ResultState<RadioDramaBean>>()
    val dramaSeriesDetailResult = MutableLiveData<ResultState<RadioDramaSeriesBean>>()
    val dramaAllListResult = MutableLiveData<ListDataUiState<RadioDramaBean>>()
    val dramaMainBangDanListResult = MutableLiveData<ListDataUiState<RadioDramaBean>>()
    val dramaRecommendListResult = MutableLiveData<ListDataUiState<RadioDramaBean>>()
    val memberSubjectListResult = MutableLiveData<ListDataUiState<RadioSubjectBean>>()
    /**
     * getNewHomeData and queryHotSearchList each post a whole list in one answer, without paging.
     */
    val getNewHomeDataResult = MutableLiveData<ResultState<ArrayList<NewHomeListDataBean>>>()
    val queryHotSearchListResult = MutableLiveData<ResultState<ArrayList<HotSearchBean>>>()

    /**
     * collectQuery and likeQuery read the state. The saveOrCancel calls send only dramaId, so the
     * server decides whether a call saves or cancels.
     */
    val collectQueryResult = MutableLiveData<ResultState<StateBean>>()
    val likeQueryResult = MutableLiveData<ResultState<StateBean>>()
    val saveOrCancelCollectResult = MutableLiveData<ResultState<StateBean>>()
    val saveOrCancelLikeDramaResult = MutableLiveData<ResultState<Int>>()
    val addPlayListResult = MutableLiveData<ResultState<Boolean>>()
    val getPlayListResult = MutableLiveData<ResultState<List<RadioDramaSeriesBean>>>()

    val getBarrageListResult = MutableLiveData<ResultState<BarrageListBean>>()
    val sendBarrageResult = MutableLiveData<ResultState<Boolean>>()

    val freeDurationResult = MutableLiveData<ResultState<FreeDurationBean>>()
    /**
     * A plain Boolean, not a ResultState: it is set only when the unlock succeeds. A failure shows
     * a toast and leaves this value untouched.
     */
    val unlockDramaResult = MutableLiveData<Boolean>()
    val dramaPlaceOrderResult = MutableLiveData<ResultState<DramaPlaceOrderBean>>()
    val getPayChannelV2Result = MutableLiveData<ResultState<ArrayList<PayChannelListBean>>>()
    val preferentialPriceV2Result = MutableLiveData<ResultState<PreferentialPriceBean>>()

    val getCdnListResult = MutableLiveData<ResultState<CdnListBean>>()
    /**
     * Set only to true, on a successful switch. Errors go to switchCdnErrorHandler, so this value
     * never reports a failure.
     */
    val switchCdnResult = MutableLiveData<Boolean>()

    val getDramaUpFlagResult = MutableLiveData<ResultState<Int>>()
    val getFrequencyResult = MutableLiveData<ResultState<Int>>()
    val getHomeBadgeResult = MutableLiveData<ResultState<HomeBadgeBean>>()
    val getNotReadNumResult = MutableLiveData<ResultState<Int>>()
    val getMiniListResult = MutableLiveData<ResultState<ArrayList<MiniListBean>>>()
    val topNoticeListResult = MutableLiveData<ResultState<List<NoticeBean>>>()
    val queryUpdateResult = MutableLiveData<ResultState<ArrayList<UpdateInfoBean>>>()

    /** Config images, one LiveData per key (see getImg). */
    val getImgResult7 = MutableLiveData<ResultState<String>>()
    val getImgResult9 = MutableLiveData<ResultState<String>>()

    val kefuSwitchResult = MutableLiveData<ResultState<String>>()
    val ruxiSwitchResult = MutableLiveData<ResultState<String>>()
    val xiaolunboSwitchResult = MutableLiveData<ResultState<String>>()
    val beiyongSwitchResult = MutableLiveData<ResultState<String>>()
    val otherDownUrlResult = MutableLiveData<ResultState<ArrayList<DownUrlBean>>>()
    val threeVipTipsResult = MutableLiveData<ResultState<String>>()
    val queryConfigQQResult = MutableLiveData<ResultState<String>>()
    val queryConfigQQEwmResult = MutableLiveData<ResultState<String>>()
    val queryConfigWxResult = MutableLiveData<ResultState<String>>()
    val queryConfigWxEwmResult = MutableLiveData<ResultState<String>>()

    val problemClassListResult = MutableLiveData<ResultState<ArrayList<ProblemClassBean>>>()
    val problemFeedbackAddResult = MutableLiveData<ResultState<Boolean>>()
    val uploadResult = MutableLiveData<ResultState<UploadResultBean>>()

    val checkValidTimeResult = MutableLiveData<ResultState<VipTipsBean>>()
    // Observed by the screens; nothing in the app requests them yet.
    val topNoticeResult = MutableLiveData<ResultState<NoticeBean>>()
    val queryHostClassDataResult = MutableLiveData<ResultState<ArrayList<DramaClass>>>()
    val todayUpdateListResult = MutableLiveData<ListDataUiState<RadioDramaBean>>()
    val todayViewAdNumResult = MutableLiveData<ResultState<AdNumBean>>()
    val downDramaResult = MutableLiveData<DownMusicBean>()
    val dramaResult = MutableLiveData<ResultState<RadioDramaSeriesBean>>()

    val memberSubjectDetailResult = MutableLiveData<ResultState<RadioSubjectBean>>()

    /**
     * One Pager per paged list, so turning pages in comments does not move the drama or update
     * lists. commentPager serves both the series and the drama modes of dramaCommentList.
     */
    private val commentPager = Pager()
    private val dramaPager = Pager()
    private val updatePager = Pager()

    /**
     * commentId and replyMemberId are added only when non-null. An empty string is still sent,
     * because only null is filtered out.
     */
    fun addComment(content: String, dramaSeriesId: String, commentId: String?, replyMemberId: String?) {
        val map = hashMapOf("content" to content, "dramaSeriesId" to dramaSeriesId)
        commentId?.let { map["commentId"] = it }
        replyMemberId?.let { map["replyMemberId"] = it }
        request({ apiService.addComment(map) }, addCommentResult)
    }

    /**
     * Unlike addComment, commentId is required and no replyMemberId is sent. The answer goes to
     * its own replyCommentResult.
     */
    fun replyComment(content: String, dramaSeriesId: String, commentId: String) {
        val map = hashMapOf("content" to content, "dramaSeriesId" to dramaSeriesId, "commentId" to commentId)
        request({ apiService.replyComment(map) }, replyCommentResult)
    }

    fun deleteComment(commentId: String) {
        // Only the id is sent, as a plain argument rather than in a map.
        request({ apiService.deleteComment(commentId) }, deleteCommentResult)
    }

    fun commentLike(commentId: String) {
        request({ apiService.commentLike(hashMapOf("commentId" to commentId)) }, commentLikeResult)
    }

    /**
     * Comments of a series (players) or of a whole drama (detail page); orderMethod/sort pick the
     * order ("0" default, "1" newest). Empty filters are left out.
     */
    fun dramaCommentList(
        isRefresh: Boolean,
        dramaSeriesId: String = "",
        dramaId: String = "",
        orderMethod: String = "",
        sort: String = ""
    ) {
        // requestPage supplies pageNum and pageSize from commentPager. For example, dramaId "12"
        // and orderMethod "1" on page 2 with size 10 send {pageNum: 2, pageSize: 10, dramaId: 12,
        // orderMethod: 1}, with no dramaSeriesId or sort keys.
        requestPage(commentPager, isRefresh, dramaCommentListResult) { pageNum, pageSize ->
            val map = hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize")
            if (dramaSeriesId.isNotEmpty()) map["dramaSeriesId"] = dramaSeriesId
            if (dramaId.isNotEmpty()) map["dramaId"] = dramaId
            if (orderMethod.isNotEmpty()) map["orderMethod"] = orderMethod
            if (sort.isNotEmpty()) map["sort"] = sort
            apiService.dramaCommentList(map)
        }
    }

    /** One comment with all its replies (CommentDetailActivity). */
    fun dramaCommentDetail(commentId: String) {
        request({ apiService.dramaCommentDetail(commentId) }, dramaCommentDetailResult)
    }

    fun dramaDetail(dramaId: String) {
        request({ apiService.dramaDetail(dramaId) }, dramaDetailResult)
    }

    fun dramaSeriesDetail(dramaSeriesId: String) {
        request({ apiService.dramaSeriesDetail(dramaSeriesId) }, dramaSeriesDetailResult)
    }

    /** The drama list with the filters the callers name; a flag set to true is sent as "1". */
    fun dramaAllList(
        isRefresh: Boolean = true,
        pageSize: Int = dramaPager.pageSize,
        isRandom: Boolean = false,
        isLike: Boolean = false,
        isHot: Boolean = false,
        isRecommend: Boolean = false,
        keyword: String = ""
    ) {
        // pageSize is handed to requestPage, and the map takes the size that requestPage passes to
        // the lambda. For example, isHot = true with an empty keyword gives {pageNum, pageSize,
        // isHot: "1"}. False flags are left out rather than sent as "0".
        requestPage(dramaPager, isRefresh, dramaAllListResult, pageSize = pageSize) { pageNum, size ->
            val map = hashMapOf("pageNum" to "$pageNum", "pageSize" to "$size")
            if (isRandom) map["isRandom"] = "1"
            if (isLike) map["isLike"] = "1"
            if (isHot) map["isHot"] = "1"
            if (isRecommend) map["isRecommend"] = "1"
            if (keyword.isNotEmpty()) map["keyword"] = keyword
            apiService.dramaAllList(map)
        }
    }

    /** One home ranking section: [params] carry its paging and filters, [showType] comes back as type. */
    fun dramaMainBangDanList(isRefresh: Boolean, params: HashMap<String, String>, showType: String) {
        // pagerFor builds a new Pager from params on every call. It uses params' pageSize (20 when
        // missing or not a number) and pageNum (1 likewise), so {"pageNum": "3", "pageSize": "10"}
        // gives Pager(10) at page 3. The lambda ignores the numbers it receives and sends params
        // unchanged, so the caller's map alone decides the page. Every ranking section posts into
        // the one dramaMainBangDanListResult.
        requestPage(pagerFor(params), isRefresh, dramaMainBangDanListResult, showType) { _, _ ->
            apiService.dramaAllList(params)
        }
    }

    fun dramaRecommendList(isRefresh: Boolean, params: HashMap<String, String>) {
        // Same pattern as dramaMainBangDanList, sent to dramaRecommendList and without a showType.
        requestPage(pagerFor(params), isRefresh, dramaRecommendListResult) { _, _ ->
            apiService.dramaRecommendList(params)
        }
    }

    /** Banner subjects; [type] and [position] ("0" home, "1" mine page) select which. */
    fun memberSubjectList(isRefresh: Boolean, type: Int = 0, position: Int = 0) {
        // Not paged. isRefresh is used only when building the failure state.
        val map = hashMapOf("type" to "$type", "position" to "$position")
        // On success the whole response is turned into the list state by wholeList. On failure a
        // ListDataUiState is posted, built from false, the error message and isRefresh.
        request({ apiService.memberSubjectList(map) }, { memberSubjectListResult.value = wholeList(it) }, {
            memberSubjectListResult.value = ListDataUiState(false, it.errorMsg, isRefresh)
        })
    }

    /** One subject (专题) with its dramas, for the subject page. */
    fun memberSubjectDetail(subjectId: String) {
        request({ apiService.memberSubjectDetail(subjectId) }, memberSubjectDetailResult)
    }

    /** The dramas with new episodes (追更), paged. */
    fun todayUpdateList(isRefresh: Boolean) {
        // Only pageNum and pageSize are sent, and updatePager supplies both.
        requestPage(updatePager, isRefresh, todayUpdateListResult) { pageNum, pageSize ->
            apiService.todayUpdateList(hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize"))
        }
    }

    fun memberSubjectAddClickNum(subjectId: String) {
        // Fire-and-forget: the answer is discarded and no error handler is passed.
        request({ apiService.memberSubjectAddClickNum(hashMapOf("subjectId" to subjectId)) }, {})
    }

    fun getNewHomeData() {
        request({ apiService.getNewHomeData() }, getNewHomeDataResult)
    }

    fun queryHotSearchList() {
        request({ apiService.queryHotSearchList() }, queryHotSearchListResult)
    }

    fun collectQuery(dramaId: String) {
        request({ apiService.collectQuery(dramaId) }, collectQueryResult)
    }

    fun likeQuery(dramaId: String) {
        request({ apiService.collectLikes(dramaId) }, likeQueryResult)
    }

    fun saveOrCancelCollect(dramaId: String) {
        // Only dramaId is sent. The answer comes back as a StateBean in saveOrCancelCollectResult.
        request({ apiService.saveOrCancelCollect(hashMapOf("dramaId" to dramaId)) }, saveOrCancelCollectResult)
    }

    fun saveOrCancelLikeDrama(dramaId: String) {
        request({ apiService.saveOrCancelLikeDrama(hashMapOf("dramaId" to dramaId)) }, saveOrCancelLikeDramaResult)
    }

    fun addPlayList(dramaId: String) {
        request({ apiService.addPlayList(hashMapOf("dramaId" to dramaId)) }, addPlayListResult)
    }

    fun getPlayList() {
        request({ apiService.getPlayList() }, getPlayListResult)
    }

    /** Records a play of the series; nothing waits for the answer. */
    fun addPlayRecord(dramaSeriesId: String) {
        request({ apiService.addPlayRecord(hashMapOf("dramaSeriesId" to dramaSeriesId)) }, {})
    }

    fun getBarrageList(dramaSeriesId: String) {
        request({ apiService.getBarrageList(dramaSeriesId) }, {
            // The raw answer is wrapped in a BarrageListBean before posting, so observers get the
            // bean. Failures post onAppError to the same LiveData.
            getBarrageListResult.value = ResultState.onAppSuccess(BarrageListBean(it))
        }, { getBarrageListResult.value = ResultState.onAppError(it) })
    }

    /** [seconds]: where in the episode the danmaku goes. */
    fun sendBarrage(content: String, dramaSeriesId: String, seconds: String) {
        // seconds is sent under the key bulletScreenTime.
        val map = hashMapOf("content" to content, "dramaSeriesId" to dramaSeriesId, "bulletScreenTime" to seconds)
        request({ apiService.sendBarrage(map) }, sendBarrageResult)
    }

    fun freeDuration() {
        request({ apiService.freeDuration() }, freeDurationResult)
    }

    /** Unlocks with free unlock chances; the screens reload the drama on true. */
    fun unlockDrama(params: HashMap<String, String>) {
        // On success the server's Boolean is posted. On failure only errorMsg is toasted, and
        // unlockDramaResult is not touched, so observers hear nothing on error.
        request({ apiService.unlockDrama(params) }, { unlockDramaResult.value = it }, {
            com.cybevia.utils.ToastUtils.makeText(it.errorMsg)
        })
    }

    /**
     * Shortcut for a single series: the map carries only dramaSeriesId.
     */
    fun unlockDrama(dramaSeriesId: String) = unlockDrama(hashMapOf("dramaSeriesId" to dramaSeriesId))

    /** Buys one series (dramaSeriesId) or the whole drama (dramaId); the other is "". */
    fun dramaPlaceOrder(dramaSeriesId: String, dramaId: String) {
        // Each id is added only when non-empty. With both set to "", an empty map is sent.
        val map = HashMap<String, String>()
        if (dramaSeriesId.isNotEmpty()) map["dramaSeriesId"] = dramaSeriesId
        if (dramaId.isNotEmpty()) map["dramaId"] = dramaId
        request({ apiService.dramaPlaceOrder(map) }, dramaPlaceOrderResult)
    }

    fun getPayChannelV2() {
        request({ apiService.getPayChannelV2() }, getPayChannelV2Result)
    }

    fun preferentialPriceV2(productId: String, couponId: String) {
        val map = hashMapOf("productId" to productId)
        // An empty couponId is left out of the map. productId is always sent.
        if (couponId.isNotEmpty()) map["couponId"] = couponId
        request({ apiService.preferentialPriceV2(map) }, preferentialPriceV2Result)
    }

    fun getCdnList() {
        // The current line is the first one with isChoose set, else the first in the list, else
        // null for an empty list. For example, [a, b(chosen)] gives b's lineId, and [a, b] with
        // none chosen gives a's. The list and that id are posted together in a CdnListBean.
        request({ requestCdnList() }, { list ->
            val current = (list.firstOrNull { it.isChoose } ?: list.firstOrNull())?.lineId
            getCdnListResult.value = ResultState.onAppSuccess(CdnListBean(current, list))
        }, { getCdnListResult.value = ResultState.onAppError(it) })
    }

    fun switchCdn(lineId: String) {
        // Errors are handled by switchCdnErrorHandler instead of being posted here.
        request({ requestSwitchCdn(lineId) }, { switchCdnResult.value = true }, switchCdnErrorHandler)
    }

    fun getDramaUpFlag() {
        request({ requestDramaUpFlag() }, getDramaUpFlagResult)
    }

    fun getFrequency() {
        request({ apiService.getFrequency() }, getFrequencyResult)
    }

    fun getHomeBadge() {
        request({ apiService.getHomeBadge() }, getHomeBadgeResult)
    }

    fun getNotReadNum() {
        request({ apiService.getNotReadNum() }, getNotReadNumResult)
    }

    /** Warms the notice index; no screen reads it back. */
    fun getNoticeIndex() {
        request({ apiService.getNoticeIndex() }, {})
    }

    fun getMiniList() {
        request({ apiService.getMiniList() }, getMiniListResult)
    }

    fun topNoticeList() {
        request({ requestTopNoticeList() }, topNoticeListResult)
    }

    fun queryUpdate() {
        request({ apiService.queryUpdate() }, queryUpdateResult)
    }

    fun checkValidTime() {
        request({ apiService.checkValidTime() }, checkValidTimeResult)
    }

    /** A config image by key: "vip_ad_img" answers in getImgResult7, "invite_url" in getImgResult9. */
    fun getImg(key: String) {
        // Any key other than the two mapped ones returns before a request is made, so nothing is
        // posted for it.
        val result = when (key) {
            "vip_ad_img" -> getImgResult7
            "invite_url" -> getImgResult9
            else -> return
        }
        // The key is sent as configKey, and the answer goes to the LiveData chosen above.
        request({ apiService.getImg(hashMapOf("configKey" to key)) }, result)
    }

    /**
     * These four switches go through request helpers rather than apiService directly. Each answer
     * string lands in its own LiveData.
     */
    fun kefuSwitch() = request({ requestKefuSwitch() }, kefuSwitchResult)

    fun ruxiSwitch() = request({ requestRuxiSwitch() }, ruxiSwitchResult)

    fun xiaolunboSwitch() = request({ requestXiaolunboSwitch() }, xiaolunboSwitchResult)

    fun beiyongSwitch() = request({ requestBeiyongSwitch() }, beiyongSwitchResult)

    /** The config holds one address, or a JSON list of {"content": address}. */
    fun otherDownUrl() = request({ requestOtherDownUrl() }, { text ->
        val urls = if (text.trim().startsWith("[")) {
            // A trimmed text starting with "[" is parsed as a JSON list. The TypeToken keeps the
            // generic element type DownUrlBean, which Gson would otherwise lose.
            com.google.gson.Gson().fromJson<ArrayList<DownUrlBean>>(
                text, object : com.google.gson.reflect.TypeToken<ArrayList<DownUrlBean>>() {}.type
            )
        } else {
            // Otherwise the trimmed text becomes a single DownUrlBean, and filterTo drops it when
            // empty. For example, "  abc " gives one entry "abc", and a blank config gives an
            // empty list.
            arrayListOf(DownUrlBean(text.trim())).filterTo(arrayListOf()) { it.content.isNotEmpty() }
        }
        otherDownUrlResult.value = ResultState.onAppSuccess(urls)
    }, { otherDownUrlResult.value = ResultState.onAppError(it) })

    fun threeVipTips() = request({ requestThreeVipTips() }, threeVipTipsResult)

    fun queryConfigQQ() = request({ apiService.queryConfigQQ() }, queryConfigQQResult)

    fun queryConfigQQEwm() = request({ apiService.queryConfigQQEwm() }, queryConfigQQEwmResult)

    fun queryConfigWx() = request({ apiService.queryConfigWx() }, queryConfigWxResult)

    fun queryConfigWxEwm() = request({ apiService.queryConfigWxEwm() }, queryConfigWxEwmResult)

    fun problemClassList() {
        request({ apiService.problemClassList() }, problemClassListResult)
    }

    /**
     * [type]: the attached media, "0" images / "1" a video; [imgIds]: the uploaded files' ids, comma
     * separated ("" for none); [contact]: a phone the user left, if any.
     */
    fun problemFeedbackAdd(type: String, content: String, memberId: String, problemClass: String, imgIds: String, contact: String = "") {
        // All six keys are always sent, so an empty imgIds or contact goes out as "".
        val map = hashMapOf(
            "type" to type, "content" to content, "memberId" to memberId,
            "problemClass" to problemClass, "imgIds" to imgIds, "contact" to contact
        )
        request({ apiService.problemFeedbackAdd(map) }, problemFeedbackAddResult)
    }

    /**
     * Both upload overloads post into the one uploadResult, whether one part or a list of parts
     * was sent.
     */
    fun upload(body: MultipartBody.Part) {
        request({ apiService.upload(body) }, uploadResult)
    }

    fun upload(parts: List<MultipartBody.Part>) {
        request({ apiService.upload(parts) }, uploadResult)
    }

    // Lists whose callers put pageNum/pageSize in the params themselves.
    private fun pagerFor(params: HashMap<String, String>) =
        Pager(params["pageSize"]?.toIntOrNull() ?: 20).apply { pageNum = params["pageNum"]?.toIntOrNull() ?: 1 }

    // 消息中心 (NoticeMainActivity, NoticeDetailActivity) and the category page's classes (SortFragment).
    val noticeTypeListResult = MutableLiveData<ResultState<ArrayList<NoticeTypeBean>>>()
    val noticeListResult = MutableLiveData<ListDataUiState<NoticeBean>>()
    val noticeDetailResult = MutableLiveData<ResultState<NoticeBean>>()
    val allReadResult = MutableLiveData<ResultState<Boolean>>()
    val dramaClassListResult = MutableLiveData<ResultState<ArrayList<DramaClass>>>()
    /**
     * The notice list keeps its own Pager, apart from the drama and comment lists, and every
     * notice type shares it.
     */
    private val noticePager = Pager()

    fun noticeTypeList() {
        request({ apiService.noticeTypeList() }, noticeTypeListResult)
    }

    /** [noticeType] "" lists every type. */
    fun getNoticeList(isRefresh: Boolean, noticeType: String) {
        // pageNum and pageSize come from noticePager. noticeType is added only when non-empty.
        requestPage(noticePager, isRefresh, noticeListResult) { pageNum, pageSize ->
            val map = hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize")
            if (noticeType.isNotEmpty()) map["noticeType"] = noticeType
            apiService.getNoticeList(map)
        }
    }

    fun noticeDetail(noticeId: String) {
        request({ apiService.noticeDetail(noticeId) }, noticeDetailResult)
    }

    fun allRead() {
        request({ apiService.allRead() }, allReadResult)
    }

    fun getDramaClassList() {
        request({ apiService.getDramaClassList() }, dramaClassListResult)
    }
}
