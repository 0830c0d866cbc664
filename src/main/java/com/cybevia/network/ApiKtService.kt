/*
 * Declares the Retrofit contract the app uses to reach its backend. Each method maps one HTTP verb
 * and relative path to a typed result, and Retrofit builds the implementation from the interface
 * at runtime. Requests carry data as query parameters (QueryMap or Query), URL path segments
 * (Path), converted request bodies (Body) or multipart parts. Most replies are decoded into
 * ApiResponse wrappers, with paged lists nested inside ApiPagerResponse. Nearly every method is a
 * suspend function awaited from a coroutine, while dramaSeriesDetail1 returns a Call that the
 * caller must execute or enqueue. The methods share no state.
 */
package com.cybevia.network

import com.cybevia.bean.AdNumBean
import com.cybevia.bean.AddressBean
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.ApiResponse
import com.cybevia.bean.AppSplashConfigBean
import com.cybevia.bean.ArticleBean
import com.cybevia.bean.BambooInfoBean
import com.cybevia.bean.BambooRecordBean
import com.cybevia.bean.BankBean
import com.cybevia.bean.BarrageBean
import com.cybevia.bean.BotCategroyListBean
import com.cybevia.bean.BotChatMessageListBean
import com.cybevia.bean.BotListBean
import com.cybevia.bean.CdnBean
import com.cybevia.bean.ChatDurationBean
import com.cybevia.bean.ChatListBean
import com.cybevia.bean.CheckDramaBean
import com.cybevia.bean.ClassLabelBean
import com.cybevia.bean.CommissionListBean
import com.cybevia.bean.CouponBean
import com.cybevia.bean.DramaClass
import com.cybevia.bean.DramaClassSub
import com.cybevia.bean.DramaCommentBean
import com.cybevia.bean.DramaLabelBean
import com.cybevia.bean.DramaPlaceOrderBean
import com.cybevia.bean.DramaUpdatePlanListBean
import com.cybevia.bean.FreeDurationBean
import com.cybevia.bean.GetAiChatBackgroundImgBean
import com.cybevia.bean.GetBitmapCodeBean
import com.cybevia.bean.GetBuyPriceBean
import com.cybevia.bean.HomeBadgeBean
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.IntegralAmountBean
import com.cybevia.bean.IntegralLogBean
import com.cybevia.bean.IntegralProductBean
import com.cybevia.bean.InviteExplainBean
import com.cybevia.bean.InviteMemberBean
import com.cybevia.bean.InviteRecordListBean
import com.cybevia.bean.InviteRuleBean
import com.cybevia.bean.InviteTopBean
import com.cybevia.bean.MessageHelloBean
import com.cybevia.bean.MiniListBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.bean.NoticeBean
import com.cybevia.bean.NoticeTypeBean
import com.cybevia.bean.OrderBean
import com.cybevia.bean.PayChannelBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.bean.PayConfigBean
import com.cybevia.bean.PlayRecordBean
import com.cybevia.bean.PosterImageBean
import com.cybevia.bean.PreferentialPriceBean
import com.cybevia.bean.ProblemClassBean
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.bean.ProblemFeedbackBean
import com.cybevia.bean.ProblemSuperBean
import com.cybevia.bean.ProductBannerBean
import com.cybevia.bean.ProductOrderBean
import com.cybevia.bean.PurchasedDramaBean
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.RadioSubjectListBean
import com.cybevia.bean.SignListBean
import com.cybevia.bean.StateBean
import com.cybevia.bean.StationMsgBean
import com.cybevia.bean.TokenBean
import com.cybevia.bean.UpdateDateListBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.UploadResultBean
import com.cybevia.bean.UrlResponse
import com.cybevia.bean.UserInfoBean
import com.cybevia.bean.VersionBean
import com.cybevia.bean.VipProductBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.bean.VipTipsBean
import com.cybevia.bean.VipTipsBean1
import com.cybevia.bean.VipTipsBean2
import com.cybevia.bean.WithdrawRecordBean
import com.cybevia.param.AddBehaviorLogParam
import com.cybevia.param.AddMessageParam
import com.cybevia.param.ChatSetRoleParam
import com.cybevia.param.SendMessageParam
import com.cybevia.param.UnlockSceneParam
import com.cybevia.ui.bot.bean.BotLabelBean
import com.cybevia.ui.bot.bean.BotLevelListBean
import com.cybevia.ui.bot.bean.ChatMessageAudioBean
import com.cybevia.ui.bot.bean.ChatMessageListBean
import com.cybevia.ui.bot.bean.GenerateImgBean
import com.cybevia.ui.bot.bean.GetImgTaskBean
import com.cybevia.ui.bot.bean.GetModelListBean
import com.cybevia.ui.bot.bean.ImgStyleListBean
import com.cybevia.ui.bot.bean.SceneListBean
import com.cybevia.ui.bot.bean.SexualOrientationListBean
import com.cybevia.ui.bot.bean.VoiceListBean
import com.cybevia.ui.bot.param.AddBotParam
import com.cybevia.ui.bot.param.GenerateImgParam
import com.cybevia.ui.bot.param.SetReadMessageParam

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * No path here starts with '/', so Retrofit resolves each one relative to the base URL's path
 * instead of replacing it. Several paths are declared more than once with different result types,
 * such as api/messages/add, api/messages/list, api/messages/duration/{id},
 * api/problemFeedback/list, api/package/query and api/email/captchaEmail. For those, the method
 * chosen only decides how the same reply is decoded. For suspend methods Retrofit throws on a
 * non-2xx HTTP status or an I/O failure, so callers need their own error handling.
 */
interface ApiKtService {

    /**
     * 提交问题反馈
     */
    @POST("api/problemFeedback/add")
    suspend fun problemFeedbackAdd(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 删除反馈
     */
    @POST("api/problemFeedback/delete/{id}")
    suspend fun problemFeedbackDel(@Path("id") id: String): ApiResponse<Boolean>

    /**
     * 反馈角标
     */
    @GET("api/problemFeedback/badge")
    suspend fun getHomeBadge(): ApiResponse<HomeBadgeBean>

    /**
     * 问题种类
     */
    @GET("api/problemFeedback/problemClassList")
    suspend fun problemClassList(): ApiResponse<ArrayList<ProblemClassBean>>

    /**
     * 反馈列表
     */
    @GET("api/problemFeedback/list")
    suspend fun problemFeedbackList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ProblemFeedbackBean>>>

    /**
     * 根据剧名查找剧
     */
    @GET("api/problemFeedback/checkDrama")
    suspend fun checkDrama(@Query("dramaName") dramaName: String): ApiResponse<CheckDramaBean>

    /**
     * 回复反馈
     */
    @POST("api/problemFeedback/replyContent")
    suspend fun problemFeedbackReplyContent(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 反馈详情
     */
    @GET("api/problemFeedback/detail/{id}")
    suspend fun getFeedBackDetails(@Path("id") id: String): ApiResponse<ProblemFeedbackBean>

    /**
     * 验证码发送 验证邮箱
     */
    @GET("api/email/captchaEmail")
    suspend fun captchaEmail(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 绑定邮箱
     */
    @POST("api/email/bind")
    suspend fun bindEmail(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 根据邮箱登录
     */
    @GET("api/emailLogin")
    suspend fun emailLogin(@QueryMap map: HashMap<String, String>): ApiResponse<TokenBean>

    /**
     * 发送邮箱验证码
     */
    @GET("api/email/captchaEmail")
    suspend fun sendEmailCode(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     *  资讯详情
     */
    @GET("api/article/detail/{articleId}")
    suspend fun articleDetail(@Path("articleId") articleId: String): ApiResponse<ArticleBean>

    /**
     * 获取服务器地址列表
     */
    @GET("#")
    suspend fun getBaseUrl():UrlResponse<ArrayList<String>>

    /**
     * 更新分享次数
     */
    @POST("api/article/updateShareNum/") suspend fun updateShareNum(@QueryMap map: HashMap<String, String>) : ApiResponse<Boolean>

    /**
     * 校验验证码
     */
    @GET("api/member/checkCaptchaCode")
    suspend fun checkCaptchaCode(@Query("captchaCode")captchaCode:String,@Query("account")account:String) : ApiResponse<Boolean>

    /**
     * 校验验证码
     */
    @GET("api/member/checkCaptchaCode")
    suspend fun checkCaptcha(@QueryMap map: HashMap<String, String>) : ApiResponse<Boolean>

    /**
     * 检查有效期
     */
    @GET("api/member/checkValidTime")
    suspend fun checkValidTime() : ApiResponse<VipTipsBean>

    /**
     * 三天过期弹窗提示
     */
    @GET("api/config/queryConfig?configKey=three_day_user_text")
    suspend fun threeVipTips() : ApiResponse<String>

    /**
     * H5 地址
     */
    @GET("api/config/queryConfig?configKey=h5_url")
    suspend fun getH5Url() : ApiResponse<String>

    /**
     * 今日可观看广告次数
     */
    @GET("api/member/todayViewAdNum")
    suspend fun todayViewAdNum() : ApiResponse<AdNumBean>

    /**
     * 按配置键查询配置
     */
    @GET("api/config/queryConfig")
    suspend fun getImg(@QueryMap map: HashMap<String, String>) : ApiResponse<String>

    /**
     * 注册
     */
    @POST("api/register")
    suspend fun register(@QueryMap map: HashMap<String, String>) : ApiResponse<Boolean>

    /**
     * 发送验证码
     */
    @GET("api/sendSmsCode")
    suspend fun requestVerifyCode(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 登录
     */
    @GET("api/passwordLogin")
    suspend fun passwordLogin(@QueryMap map: HashMap<String, String>) : ApiResponse<TokenBean>

    /**
     * 获取token
     */
    @GET("api/getToken")
    suspend fun getToken(@QueryMap map: HashMap<String, String>) : ApiResponse<TokenBean>

    /**
     * 验证码登录
     */
    @GET("api/smsLogin")
    suspend fun requestSmsLogin(@QueryMap map: HashMap<String, String>):ApiResponse<TokenBean>

    /**
     * 微信 openid 登录
     */
    @GET("api/getTokenByWxOpenid")
    suspend fun getTokenByWxOpenid(@Query("openid") openid:String):ApiResponse<TokenBean>

    /**
     * qq openid 登录
     */
    @GET("api/getTokenByQqOpenid")
    suspend fun getTokenByQqOpenid(@Query("openid") openid:String):ApiResponse<TokenBean>

    /**
     * 登录设置密码
     */
    @POST("api/member/loginPasswordSet")
    suspend fun loginPasswordSet(@QueryMap map: HashMap<String, String>) : ApiResponse<Boolean>

    /**
     * 刷新token
     */
    @GET("api/refreshToken")
    suspend fun refreshToken() : ApiResponse<TokenBean>

    /**
     * 获取个人信息
     */
    @GET("api/member/getMemberInfo")
    suspend fun requestUserInfo(): ApiResponse<UserInfoBean>

    /**
     * 获取其他用户信息
     */
    @GET("api/member/getMemberInfoById/{memberId}")
    suspend fun requestUserInfo1(@Path("memberId")memberId:String): ApiResponse<UserInfoBean>

    /**
     * 修改昵称
     */
    @POST("api/member/editUsername")
    suspend fun editUsername(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 修改头像
     */
    @POST("api/member/editAvatar")
    suspend fun editAvatar(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 配置类
     */
    @GET("api/config/queryConfig?configKey=customer_qq")
    suspend fun queryConfigQQ(): ApiResponse<String>

    /**
     * 配置类
     */
    @GET("api/config/queryConfig?configKey=qq_group_qr_code")
    suspend fun queryConfigQQEwm(): ApiResponse<String>

    /**
     * 配置类
     */
    @GET("api/config/queryConfig?configKey=fuzhu_service_qr_code")
    suspend fun queryConfigWxEwm(): ApiResponse<String>

    /**
     * 配置类
     */
    @GET("api/config/queryConfig?configKey=we_chart")
    suspend fun queryConfigWx(): ApiResponse<String>

    /**
     * 配置类
     */
    @GET("api/config/queryConfig?configKey=customer_email")
    suspend fun queryConfigEmail(): ApiResponse<String>

    /**
     * 配置类
     */
    @GET("api/config/queryConfig?configKey=threeDayUseEndTime")
    suspend fun threeDayUseEndTime(): ApiResponse<String>

    /**
     * 配置类
     */
    @GET("api/config/queryConfig?configKey=other_download_url")
    suspend fun otherDownUrl(): ApiResponse<String>

    /**
     * 微信支付渠道配置
     */
    @GET("api/config/queryConfig?configKey=wxpay_channel")
    suspend fun getWxPayConfig(): ApiResponse<String>

    /**
     * 配置类开关
     */
    @GET("api/config/queryConfig?configKey=ruqi_switch")
    suspend fun ruxiSwitch(): ApiResponse<String>

    /**
     * 配置类客服开关
     */
    @GET("api/config/queryConfig?configKey=kefu_switch")
    suspend fun kefuSwitch(): ApiResponse<String>

    /**
     * 配置类备用开关
     */
    @GET("api/config/queryConfig?configKey=beiyong_switch")
    suspend fun beiyongSwitch(): ApiResponse<String>

    /**
     * 配置类小轮播开关
     */
    @GET("api/config/queryConfig?configKey=xiaolunbo_switch")
    suspend fun xiaolunboSwitch(): ApiResponse<String>

    /**
     * 配置类金币数
     */
    @GET("api/config/queryConfig?configKey=profile_gold_num")
    suspend fun queryProfileGoldNum(): ApiResponse<String>

    /**
     * App 启动配置
     */
    @GET("api/config/appConfig")
    suspend fun getAppSplashConfig(): ApiResponse<AppSplashConfigBean>

    /**
     * mini 列表
     */
    @GET("api/mini/list")
    suspend fun getMiniList(): ApiResponse<ArrayList<MiniListBean>>

    /**
     * 版本更新信息
     */
    @GET("api/package/query")
    suspend fun queryUpdate(): ApiResponse<ArrayList<UpdateInfoBean>>

    /**
     * 版本信息
     */
    @GET("api/package/query")
    suspend fun appVersion(): ApiResponse<List<VersionBean>>

    /**
     * 标签属性
     */
    @GET("api/drama/labelList")
    suspend fun dramaLabelList(): ApiResponse<ArrayList<DramaLabelBean>>

    /**
     * 根据类别id查询剧列表
     */
    @GET("api/drama/dramaList")
    suspend fun dramaAllList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * 热门剧
     */
    @GET("api/drama/hotList")
    suspend fun dramaHotList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * 推荐剧
     */
    @GET("api/drama/recommendList")
    suspend fun dramaRecommendList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * 当前热播剧
     */
    @GET("api/drama/currentHotList")
    suspend fun currentHotList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * 今日更新
     */
    @GET("api/drama/todayUpdateList")
    suspend fun todayUpdateList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * 剧-查询评论列表
     */
    @GET("api/drama/dramaCommentList")
    suspend fun dramaCommentList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<DramaCommentBean>>>

    /**
     * 剧-根据评论id查询评论详情
     */
    @GET("api/drama/dramaCommentDetail/{commentId}")
    suspend fun dramaCommentDetail(@Path("commentId") commentId: String): ApiResponse<DramaCommentBean>

    /**
     * 添加评论
     */
    @POST("api/drama/addComment")
    suspend fun addComment(@QueryMap map: HashMap<String, String>): ApiResponse<DramaCommentBean>

    /**
     * 评论回复
     */
    @POST("api/drama/replyComment")
    suspend fun replyComment(@QueryMap map: HashMap<String, String>): ApiResponse<DramaCommentBean>

    /**
     * 删除评论
     */
    @POST("api/drama/deleteComment/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: String): ApiResponse<Boolean>

    /**
     * 查询剧详情
     */
    @GET("api/drama/dramaDetail/{dramaId}")
    suspend fun dramaDetail(@Path("dramaId") dramaId: String): ApiResponse<RadioDramaBean>

    /**
     * 查询剧集详情
     */
    @GET("api/drama/dramaSeriesDetail/{dramaSeriesId}")
    suspend fun dramaSeriesDetail(@Path("dramaSeriesId") dramaSeriesId: String): ApiResponse<RadioDramaSeriesBean>
    /**
     * 查询剧集详情
     */
    @GET("api/drama/dramaSeriesDetail/{dramaSeriesId}")
    fun dramaSeriesDetail1(@Path("dramaSeriesId") dramaSeriesId: String): Call<ApiResponse<RadioDramaSeriesBean>>

    /**
     * 查询用户收藏
     */
    @GET("api/collect/myList")
    suspend fun collectDramaList(): ApiResponse<ArrayList<RadioDramaBean>>

    /**
     * 分页查询用户收藏
     */
    @GET("api/collect/pageList")
    suspend fun collectDramaListV2(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse< ArrayList<RadioDramaSeriesBean>>>

    /**
     * 查询用户所有专题集合
     */
    @GET("api/collect/mySubjectList")
    suspend fun collectSubjectList(): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * 查询用户是否收藏
     */
    @GET("api/collect/query/{dramaId}")
    suspend fun collectQuery(@Path("dramaId") dramaId: String): ApiResponse<StateBean>

    /**
     * 查询专题是否收藏
     */
    @GET("api/collect/querySubject/{subjectId}")
    suspend fun collectQuerySubject(@Path("subjectId") dramaId: String): ApiResponse<StateBean>

    /**
     * 查询点赞状态
     */
    @GET("api/drama/query/{dramaId}")
    suspend fun collectLikes(@Path("dramaId") dramaId: String): ApiResponse<StateBean>

    /**
     * 点赞或取消点赞
     */
    @POST("api/drama/likeDrama")
    suspend fun saveOrCancelLikeDrama(@QueryMap map: HashMap<String, String>): ApiResponse<Int>

    /**
     * 用户收藏或取消收藏
     */
    @POST("api/collect/saveOrCancel")
    suspend fun saveOrCancelCollect(@QueryMap map: HashMap<String, String>): ApiResponse<StateBean>

    /**
     * 专题用户收藏或取消收藏
     */
    @POST("api/collect/subjectSaveOrCancel")
    suspend fun saveOrCancelSubjectCollect(@QueryMap map: HashMap<String, String>): ApiResponse<StateBean>

    /**
     * 查询专题精选内容
     */
    @GET("api/memberSubject/getDetail/{subjectId}")
    suspend fun memberSubjectDetail(@Path("subjectId") subjectId: String): ApiResponse<RadioSubjectBean>

    /**
     * 查询用户精选专题列表
     */
    @GET("api/memberSubject/getList")
    suspend fun memberSubjectList(@QueryMap map: HashMap<String, String>): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * 增加点击数
     */
    @POST("api/memberSubject/addClickNum")
    suspend fun memberSubjectAddClickNum(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 查询专题列表 v2
     */
    @GET("api/memberSubject/v2/getList")
    suspend fun memberSubjectV2List(@QueryMap map: HashMap<String, String>): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * 首页 -专题 -查询专题列表
     */
    @GET("api/drama/subjectList")
    suspend fun dramaSubjectList(): ApiResponse<ArrayList<RadioSubjectBean>>

    /**
     * 首页 -专题 -查询专题列表data
     */
    @GET("api/drama/subjectListData")
    suspend fun subjectListData(): ApiResponse<ArrayList<RadioSubjectListBean>>

    /**
     * 查询剧收费信息
     */
    @GET("api/drama/getPrice/{dramaSeriesId}")
    suspend fun getBuyPrice(@Path("dramaSeriesId") dramaSeriesId: String): ApiResponse<GetBuyPriceBean>

    /**
     * 查询剧弹幕
     */
    @GET("api/bulletScreen/get/{dramaSeriesId}")
    suspend fun getBarrageList(@Path("dramaSeriesId") dramaSeriesId: String): ApiResponse<List<BarrageBean>>

    /**
     * 发送弹幕
     */
    @POST("api/bulletScreen/send")
    suspend fun sendBarrage(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 获取标签分类列表
     */
    @GET("api/drama/getLabelClassList")
    suspend fun getLabelClassList(): ApiResponse<List<ClassLabelBean>>

    /**
     * 获取首页数据
     */
    @GET("api/index/data")
    suspend fun getNewHomeData(): ApiResponse<ArrayList<NewHomeListDataBean>>

    /**
     * 获取兑换规则
     */
    @GET("api/exchange/getRule")
    suspend fun exchangeGetRule(): ApiResponse<String>

    /**
     * 查询兑换

     */
    @GET("api/exchange/query/{key}")
    suspend fun exchangeQuery(@Path("key") key: String): ApiResponse<String>

    /**
     * 开始兑换
     */
    @POST("api/exchange/startExchange")
    suspend fun startExchange(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 轮播图

     */
    @GET("api/integral/bannerList")
    suspend fun integralBannerList(): ApiResponse<ArrayList<ProductBannerBean>>

    /**
     * 获取积分商品列表

     */
    @GET("api/integral/productList")
    suspend fun integralProductList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<IntegralProductBean>>>

    /**
     * 获取商品详情
     */
    @GET("api/integral/productDetail/{productId}")
    suspend fun productDetail(@Path("productId") productId: String): ApiResponse<IntegralProductBean>

    /**
     * 查询积分所有地址
     */
    @GET("api/integral/addrList")
    suspend fun addressList(): ApiResponse<ArrayList<AddressBean>>

    /**
     * 查询积分地址详情

     */
    @GET("api/integral/addrDetail/{addrId}")
    suspend fun addressDetail(@Path("addrId") addrId: String): ApiResponse<AddressBean>

    /**
     * 新增地址

     */
    @POST("api/integral/addAddr")
    suspend fun addAddress(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 编辑地址
     */
    @POST("api/integral/editAddr")
    suspend fun editAddress(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 删除地址
     */
    @POST("api/integral/deleteAddr")
    suspend fun deleteAddress(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 查询用户积分明细

     */
    @GET("api/integralLog/list")
    suspend fun integralLogList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<IntegralLogBean>>>

    /**
     * 获取积分规则说明

     */
    @GET("api/integralLog/notice")
    suspend fun integralLogRule(): ApiResponse<String>

    /**
     * 用户积分兑换

     */
    @POST("api/integralLog/exchange")
    suspend fun integralExchange(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 用户下单

     */
    @POST("api/integral/placeOrder")
    suspend fun integralPlaceOrder(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 查询当前用户账户积分  (我有几个积分)
     */
    @GET("api/integralLog/queryIntegralAmount")
    suspend fun queryIntegralAmount(): ApiResponse<IntegralAmountBean>

    /**
     * 查询用户订单  (订单明细)
     */
    @GET("api/integral/queryOrderList")
    suspend fun queryOrderList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse< ArrayList<ProductOrderBean>>>

    /**
     * 查询订单详情
     */
    @GET("api/integral/queryOrderDetail/{orderId}")
    suspend fun queryOrderDetail(@Path("orderId") orderId: String): ApiResponse<ProductOrderBean>

    /**
     * 邀请排行
     */
    @GET("api/member/getInviteTop")
    suspend fun getInviteTop(): ApiResponse<ArrayList<InviteTopBean>>

    /**
     * 邀请成员
     */
    @GET("api/member/getInviteData")
    suspend fun requestInviteMember(): ApiResponse<ArrayList<InviteMemberBean>>

    /**
     * 邀请规则
     */
    @GET("api/member/getInviteRule")
    suspend fun getInviteRule(): ApiResponse<ArrayList<InviteRuleBean>>

    /**
     * 获取次数
     */
    @GET("api/give/getFrequency")
    suspend fun getFrequency(): ApiResponse<Int>

    /**
     * 邀请记录
     */
    @GET("api/giveVip/list")
    suspend fun getInviteRecordList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<InviteRecordListBean>>>

    /**
     * 邀请规则提示
     */
    @GET("api/config/queryConfig?configKey=invite_rule_text")
    suspend fun getInviteRuleConfig(): ApiResponse<String>

    /**
     * 邀请链接配置
     */
    @GET("api/config/queryConfig?configKey=invite_url")
    suspend fun getInviteUserConfig(): ApiResponse<String>

    /**
     * 被邀请会员时长
     */
    @GET("api/config/beInvitedMemberDuration")
    suspend fun beInvitedMemberDuration(): ApiResponse<Int>

    /**
     * 邀请会员时长
     */
    @GET("api/config/inviteMemberDuration")
    suspend fun inviteMemberDuration(): ApiResponse<Int>
    /**
     * 邀请图片列表
     */
    @GET("api/member/getInviteImgList")
    suspend fun requestInviteImage(): ApiResponse<ArrayList<String>>

    /**
     * 剧更新标识
     */
    @GET("api/drama/getDramaUpFlag")
    suspend fun getDramaUpFlag(): ApiResponse<Int>

    /**
     * 领取邀请vip
     */
    @POST("api/giveVip/receive")
    suspend fun receiveInvite(@QueryMap map: HashMap<String, String>): ApiResponse<Any>

    /**
     * 一键领取
     */
    @POST("api/giveVip/fastReceive")
    suspend fun fastReceive(): ApiResponse<Any>

    /**
     * 免费时长
     */
    @GET("api/member/freeDuration")
    suspend fun freeDuration(): ApiResponse<FreeDurationBean>

    /**
     * 福利中心图片
     */
    @GET("api/config/queryConfig?configKey=social_welfare_center_img1")
    suspend fun queryWelfareImg1(): ApiResponse<String>

    /**
     * 福利中心图片
     */
    @GET("api/config/queryConfig?configKey=social_welfare_center_img2")
    suspend fun queryWelfareImg2(): ApiResponse<String>

    /**
     * 提现金额限制
     */
    @GET("api/config/queryConfig?configKey=minimum_withdrawal_limit")
    suspend fun queryWithdrawalLimit(): ApiResponse<String>

    /**
     * 佣金列表
     */
    @GET("api/commission/list")
    suspend fun commissionList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<CommissionListBean>>>

    /**
     * 银行列表
     */
    @GET("api/commission/bankList")
    suspend fun bankList(): ApiResponse<ArrayList<BankBean>>

    /**
     * 提现记录
     */
    @GET("api/commission/memberWithdrawList")
    suspend fun memberWithdrawList(): ApiResponse<ArrayList<WithdrawRecordBean>>

    /**
     * 提现
     */
    @POST("api/commission/withdrawMoney")
    suspend fun withdrawMoney(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 佣金兑竹豆
     */
    @POST("api/commission/commissionExchangeBambooBean")
    suspend fun commissionExchangeBambooBean(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 解锁剧
     */
    @POST("api/give/unlock")
    suspend fun unlockDrama(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 领取金币
     */
    @POST("api/member/receiveGold")
    suspend fun receiveGold(): ApiResponse<Boolean>

    /**
     * 查询资讯列表
     */
    @GET("api/article/list")
    suspend fun articleList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ArticleBean>>>

    /**
     * 查询订单详情
     */
    @POST("api/product/detail/{orderId}")
    suspend fun orderDetail(@Path("orderId") orderId: String): ApiResponse<OrderBean>

    /**
     * 查询产品列表信息
     */
    @GET("api/product/list")
    suspend fun productList(@QueryMap map: HashMap<String, String>): ApiResponse<ArrayList<VipProductBean>>

    /**
     * 下订单
     */
    @POST("api/product/placeOrder")
    suspend fun placeOrder(@QueryMap map: HashMap<String, String>): ApiResponse<OrderBean>

    /**
     * 获取支付码
     */
    @GET("api/product/generateCode")
    suspend fun generateCode(@QueryMap map: HashMap<String, String>): ApiResponse<OrderBean>

    /**
     * 查询产品优惠价格
     */
    @GET("api/product/preferentialPrice/{productId}")
    suspend fun preferentialPrice(@Path("productId") orderId: String): ApiResponse<PreferentialPriceBean>

    /**
     * 计算价格
     */
    @GET("api/product/computePrice")
    suspend fun preferentialPriceV2(@QueryMap map: HashMap<String, String>): ApiResponse<PreferentialPriceBean>

    /**
     * 查询支付配置
     */
    @GET("api/payConfig/query")
    suspend fun payConfig(): ApiResponse<PayConfigBean>

    /**
     * 获取显示的支付方式
     */
    @GET("api/config/getPayChannel")
    suspend fun getPayChannel(): ApiResponse<PayChannelBean>

    /**
     * This hits the v2 variant of the path getPayChannel uses. It returns an ArrayList of
     * PayChannelListBean instead of a single PayChannelBean, so callers moving from one to the
     * other must handle a list, including an empty one.
     */
    @GET("api/config/getPayChannel/v2")
    suspend fun getPayChannelV2(): ApiResponse<ArrayList<PayChannelListBean>>

    /**
     * 查询优惠券
     */
    @GET("api/coupon/list")
    suspend fun couponLogList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<CouponBean>>>


    /**
     * 优惠券弹窗
     */
    @GET("api/coupon/couponAlert")
    suspend fun couponAlert(): ApiResponse<ArrayList<CouponBean>>

    /**
     * 选择优惠券
     */
    @GET("api/coupon/select")
    suspend fun couponSelect(@QueryMap map: HashMap<String, String>): ApiResponse<CouponBean>

    /**
     * 新优惠券弹窗,多个
     */
    @GET("api/coupon/newCouponAlert")
    suspend fun newCouponAlert(): ApiResponse<ArrayList<CouponBean>>

    /**
     * 稍后听
     */
    @POST("api/playList/add")
    suspend fun addPlayList(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>
    /**
     * 稍后听
     */
    @GET("api/playList/query")
    suspend fun getPlayList(): ApiResponse<List<RadioDramaSeriesBean>>

    /**
     * 稍后听删除
     */
    @POST("api/playList/delete")
    suspend fun deletePlayListForId(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 稍后听清空
     */
    @POST("api/playList/clearAll")
    suspend fun clearPlayList(): ApiResponse<Boolean>

    /**
     *评论点赞
     */
    @POST("api/drama/commentLike")
    suspend fun commentLike(@QueryMap map: HashMap<String, String>): ApiResponse<Int>

    /**
     *公告
     */
    @GET("api/notice/indexList")
    suspend fun getNoticeIndex(): ApiResponse<ArrayList<NoticeBean>>

    /**
     *公告类型查询
     */
    @GET("api/notice/noticeTypeList")
    suspend fun noticeTypeList(): ApiResponse<ArrayList<NoticeTypeBean>>

    /**
     *公告列表查询
     */
    @GET("api/notice/list")
    suspend fun getNoticeList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<NoticeBean>>>

    /**
     *查询可领取的邀请vip数
     */
    @GET("api/giveVip/query")
    suspend fun giveVipNum(): ApiResponse<Int>

    /**
     *查询邀请信息
     */
    @GET("api/promotion/getExplain")
    suspend fun getExplain(): ApiResponse<InviteExplainBean>

    /**
     *剧分类列表
     */
    @GET("api/class/queryList")
    suspend fun getDramaClassList(): ApiResponse<ArrayList<DramaClass>>

    /**
     *查询状态类别查询
     */
    @GET("api/class/stateList")
    suspend fun getDramaStateList(): ApiResponse<ArrayList<StateBean>>

    /**
     * Takes no parameters and returns a read-only Kotlin List of UpdateDateListBean, unlike the
     * ArrayList results of the neighbouring class queries. Callers that need to add or reorder
     * entries must copy it first.
     */
    @GET("api/date/dateList")
    suspend fun getDateList(): ApiResponse<List<UpdateDateListBean>>

    /**
     *剧分类列表 v2
     */
    @GET("api/class/v2/queryList")
    suspend fun getV2DramaClassList(): ApiResponse<ArrayList<DramaClassSub>>

    /**
     *搜索-查询热门搜索列表
     */
    @GET("api/hotSearch/queryList")
    suspend fun queryHotSearchList(): ApiResponse<ArrayList<HotSearchBean>>
    /**
     *搜索-查询热门搜索列表
     */
    @GET("api/hotSearch/v3/queryList")
    suspend fun queryHotSearchListV3(): ApiResponse<ArrayList<RadioDramaBean>>

    /**
     * 会员播报
     */
    @GET("api/product/getBroadcast")
    suspend fun getBroadcast(): ApiResponse<VipTipsBean1>

    /**
     *热门分类数据
     */
    @GET("api/class/queryHostClassData")
    suspend fun queryHostClassData(): ApiResponse<ArrayList<DramaClass>>

    /**
     *会员权益
     */
    @GET("api/product/memberEquity")
    suspend fun memberEquity(): ApiResponse<VipTipsBean1>
    /**
     *会员权益
     */
    @GET("api/product/getMemberEquity")
    suspend fun getMemberEquity(): ApiResponse<VipTipsBean2>

    /**
     *问题反馈上级信息
     */
    @GET("api/problemFeedback/problemSuper")
    suspend fun getProblemSuper(): ApiResponse<ProblemSuperBean>

    /**
     *签到
     */
    @POST("api/sign/sign")
    suspend fun sign(): ApiResponse<Boolean>

    /**
     *签到补签
     */
    @POST("api/sign/repairSign")
    suspend fun repairSign(): ApiResponse<Boolean>

    /**
     *签到列表
     */
    @GET("api/sign/list")
    suspend fun signList(): ApiResponse<ArrayList<SignListBean>>

    /**
     *充值记录
     */
    @GET("api/product/payOrderList")
    suspend fun payOrderList(@QueryMap map: HashMap<String, String>): ApiResponse<ArrayList<VipRecordBean>>

    /**
     * 历史播放
     */
    @POST("api/playRecord/add")
    suspend fun addPlayRecord(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 历史播放
     */
    @GET("api/playRecord/pageQuery")
    suspend fun playRecordQuery(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<PlayRecordBean>>>

    /**
     * 历史播放 v3
     */
    @GET("api/playRecord/v3/pageQuery")
    suspend fun playRecordQueryV3(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<PlayRecordBean>>>

    /**
     * 历史播放清空
     */
    @POST("api/playRecord/clearAll")
    suspend fun playRecordAllDel(): ApiResponse<Boolean>

    /**
     * 历史播放删除
     */
    @POST("api/playRecord/delete")
    suspend fun playRecordDel(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * 生成剧海报
     */
    @GET("api/drama/generatePosterImage/{dramaId}")
    suspend fun generatePosterImage(@Path("dramaId") dramaId: String): ApiResponse<PosterImageBean>

    /**
     * 增加时长
     */
    @GET("api/member/addDuration")
    suspend fun addDuration(): ApiResponse<Boolean>

    /**
     *检查会员信息是否要显示红点
     */
    @GET("api/member/checkMemberInfo")
    suspend fun checkMemberInfo(): ApiResponse<Boolean>

    /**
     *注销用户账号
     */
    @POST("api/member/deleteAllData")
    suspend fun deleteAllData(): ApiResponse<Boolean>

    /**
    全部已读
     */
    @POST("api/notice/allRead")
    suspend fun allRead(): ApiResponse<Boolean>

    /**
    查询未读消息数量
     */
    @GET("api/notice/getNotReadNum")
    suspend fun getNotReadNum(): ApiResponse<Int>

    /**
    根据noticeId查询消息详情
     */
    @GET("api/notice/notice/{noticeId}")
    suspend fun noticeDetail(@Path("noticeId") noticeId:String): ApiResponse<NoticeBean>

    /**
    置顶消息
     */
    @GET("api/notice/topNotice")
    suspend fun topNotice(): ApiResponse<NoticeBean>

    /**
    置顶消息
     */
    @GET("api/notice/v2/topNotice")
    suspend fun topNoticeList(): ApiResponse<List<NoticeBean>>

    /**
     * 切换 CDN 线路
     */
    @POST("api/cdn/switchCdn") suspend fun changeCdn(@Query("lineId")lineId:String): ApiResponse<Any>

    /**
     * CDN 线路列表
     */
    @GET("api/cdn/selectList")
    suspend fun getCdnList(): ApiResponse<ArrayList<CdnBean>>

    /**
     * 竹豆列表
     */
    @GET("api/bambooBeanLog/selectList")
    suspend fun bambooList() : ApiResponse<ArrayList<BambooInfoBean>>

    /**
     * 竹豆下单
     */
    @POST("api/bambooBeanLog/placeOrder")
    suspend fun placeOrderBamboo(@QueryMap map: HashMap<String, String>): ApiResponse<OrderBean>

    /**
     * 竹豆订单详情
     */
    @GET("api/bambooBeanLog/queryOrder/{orderId}")
    suspend fun bambooOrderDetail(@Path("orderId") orderId: String): ApiResponse<OrderBean>

    /**
     * 竹豆记录
     */
    @GET("api/bambooBeanLog/list")
    suspend fun bambooBeanLogList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<BambooRecordBean>>>

    /**
     * 竹豆公告
     */
    @GET("api/bambooBeanLog/notice")
    suspend fun bambooNotice() : ApiResponse<String>

    /**
     * 竹豆规则
     */
    @GET("api/bambooBeanLog/rule")
    suspend fun bambooBeanLogRule() : ApiResponse<String>

    /**
     * 添加行为日志
     */
    @POST("api/behaviorLog/add")
    suspend fun addBehaviorLog(@Body addBehaviorLogParam: AddBehaviorLogParam): ApiResponse<Any>

    //------------>智聊

    @GET("api/messages/hello")
    suspend fun getMessageHello() : ApiResponse<MessageHelloBean>


    /**
     * The SetReadMessageParam object is serialized as the request body by whichever converter is
     * registered on the Retrofit instance. The payload type is Any, so callers can inspect the
     * ApiResponse wrapper but get no typed data back.
     */
    @POST("api/messages/setRead")
    suspend fun messagesSetRead(@Body setReadMessageParam: SetReadMessageParam) : ApiResponse<Any>

    /**
     * Fetches all bot categories in one unpaged request. getBotList below instead pages through
     * bots using whatever keys the caller puts in its query map.
     */
    @GET("api/bot/allList")
    suspend fun getBotCategoryList() : ApiResponse<List<BotCategroyListBean>>

    /**
     * Each map entry becomes one query parameter. HashMap iteration order is unspecified, so
     * identical maps can produce parameters in a different order in the URL. The result nests a
     * List of BotListBean inside ApiPagerResponse, so one reply carries both the page's bots and
     * the paging data.
     */
    @GET("api/bot/list")
    suspend fun getBotList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<List<BotListBean>>>

    /**
     * The botId is URL-encoded into the final path segment. The reply uses BotListBean, the same
     * element type that getBotList and myBotList page through, so list entries and the detail view
     * share one model type.
     */
    @GET("api/bot/{botId}")
    suspend fun botDetails(@Path("botId") botId:String) : ApiResponse<BotListBean>

    /**
     * Shares the path api/messages/list with getAiChatList further down. Both build the request
     * the same way, from query-map entries; this one decodes each page entry as
     * ChatMessageListBean, the other as ChatListBean.
     */
    @GET("api/messages/list")
    suspend fun messagesList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<List<ChatMessageListBean>>>

    /**
     * Returns a page of BotChatMessageListBean entries wrapped in ApiPagerResponse. The query map
     * supplies every parameter, so paging keys and any filter must be put in the map by the
     * caller.
     */
    @GET("api/messages/chatList")
    suspend fun getMessagesChatList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<List<BotChatMessageListBean>>>

    /**
     * The reply is decoded as ChatMessageListBean, the same element type messagesList pages
     * through. A message returned here can therefore be added to an already loaded message page
     * without converting between model types.
     */
    @POST("api/messages/add")
    suspend fun sendMessages(@Body sendMessageParam: SendMessageParam): ApiResponse<ChatMessageListBean>

    /**
     * Returns the bot label catalogue as a read-only List with no parameters or paging. An empty
     * list is a valid decoded result.
     */
    @GET("api/bot/labelList")
    suspend fun botLabelList() : ApiResponse<List<BotLabelBean>>

    /**
     * addBot and editBot both send an AddBotParam body. Only the method chosen, and with it the
     * path, tells the server whether to create a bot or change one. The Any payload means success
     * can only be read from the wrapper.
     */
    @POST("api/bot/addBot")
    suspend fun addBot(@Body addBotParam: AddBotParam): ApiResponse<Any>

    /**
     * The bot id goes into the path, and the reply is a list of plain strings. An empty list
     * decodes normally, so callers must check for it before picking an entry.
     */
    @GET("api/messages/generateReply/{botId}")
    suspend fun generateReply(@Path("botId") botId: String) : ApiResponse<List<String>>

    /**
     * Returns the bot level list as a read-only List with no parameters. Each entry is decoded as
     * BotLevelListBean.
     */
    @GET("api/bot/levelList")
    suspend fun getBotLevelList() : ApiResponse<List<BotLevelListBean>>

    /**
     * A GET with no parameters that returns one BotListBean, the same type bot details use.
     * Whatever it returns can fill the same model that a fetched bot fills.
     */
    @GET("api/bot/generateData")
    suspend fun generateData() : ApiResponse<BotListBean>

    /**
     * Returns the available image styles as a read-only List of ImgStyleListBean, with no
     * parameters or paging.
     */
    @GET("api/bot/imgStyleList")
    suspend fun imgStyleList() : ApiResponse<List<ImgStyleListBean>>

    /**
     * Returns the options list as a read-only List of SexualOrientationListBean, with no
     * parameters or paging.
     */
    @GET("api/bot/sexualOrientationList")
    suspend fun sexualOrientationList() : ApiResponse<List<SexualOrientationListBean>>

    /**
     * The GenerateImgParam body is serialized by the registered converter, and the reply decodes
     * into one GenerateImgBean. getImgTask further down takes a task id as a path segment and
     * returns a list instead.
     */
    @POST("api/bot/generateImg")
    suspend fun generateImg(@Body generateImgParam: GenerateImgParam) : ApiResponse<GenerateImgBean>

    /**
     * Same ApiPagerResponse-of-BotListBean shape as getBotList but on api/bot/myList. Code that
     * renders one page type can render the other, with paging keys supplied through the map.
     */
    @GET("api/bot/myList")
    suspend fun myBotList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<List<BotListBean>>>

    /**
     * Sends the same AddBotParam type as addBot but to api/bot/editBot. The Any payload gives no
     * typed result, so success is judged from the wrapper alone.
     */
    @POST("api/bot/editBot")
    suspend fun editBot(@Body addBotParam: AddBotParam): ApiResponse<Any>
    /**
     * Returns the voice options as a read-only List of VoiceListBean, with no parameters.
     */
    @GET("api/bot/voiceList")
    suspend fun voiceList() : ApiResponse<List<VoiceListBean>>

    /**
     * Returns the model options as a read-only List of GetModelListBean, with no parameters.
     */
    @GET("api/bot/modelList")
    suspend fun getModelList() : ApiResponse<List<GetModelListBean>>

    /**
     * Unlike botDetails, the bot id travels as a query parameter (botId=...) rather than a path
     * segment, so Retrofit query-encodes it. An empty string still sends the parameter, with an
     * empty value.
     */
    @GET("api/bot/sceneList")
    suspend fun sceneList(@Query("botId") botId:String) : ApiResponse<List<SceneListBean>>

    /**
     * The taskId is URL-encoded into the final path segment. The reply is a list of
     * GetImgTaskBean, so callers read results from a list even when they ask about a single task.
     */
    @GET("api/bot/getImgTask/{taskId}")
    suspend fun getImgTask(@Path("taskId") taskId: String) : ApiResponse<List<GetImgTaskBean>>

    /**
     * Same path as messagesDuration below. This method decodes the reply as ChatDurationBean,
     * while messagesDuration decodes it as ChatMessageAudioBean, and which one is called decides
     * only the decoding.
     */
    @GET("api/messages/duration/{id}")
    suspend fun getAiChatDuration(@Path("id") id: String) : ApiResponse<ChatDurationBean>

    /**
     * Shares api/messages/duration/{id} with getAiChatDuration but decodes the reply into
     * ChatMessageAudioBean. Fields missing from that type are simply not populated.
     */
    @GET("api/messages/duration/{id}")
    suspend fun messagesDuration(@Path("id") id: String) : ApiResponse<ChatMessageAudioBean>

    /**
     * A POST whose data goes only into the query string through the map. Retrofit sends an empty
     * request body, and the reply is a Boolean payload in the wrapper.
     */
    @POST("api/betaApply/apply")
    suspend fun betaApply(@QueryMap map: HashMap<String, String>): ApiResponse<Boolean>

    /**
     * The path has no api/ prefix, so it resolves directly under the base URL's path rather than
     * beside the api endpoints. The reply wraps a GetBitmapCodeBean.
     */
    @GET("captchaImage")
    suspend fun getBitmapCode(): ApiResponse<GetBitmapCodeBean>

    /**
     * Shares api/messages/list with messagesList but decodes each page entry as ChatListBean. That
     * is the same type sendMessage returns, so its reply and these entries line up.
     */
    @GET("api/messages/list")
    suspend fun getAiChatList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ChatListBean>>>

    /**
     * A GET with no parameters that returns one GetAiChatBackgroundImgBean in the wrapper.
     */
    @GET("api/messages/backgroundImg")
    suspend fun getAiChatBackgroundImg() : ApiResponse<GetAiChatBackgroundImgBean>

    /**
     * Posts AddMessageParam and decodes the reply as ChatListBean. sendMessages posts
     * SendMessageParam to the same api/messages/add.
     */
    @POST("api/messages/add")
    suspend fun sendMessage(@Body addMessageParam: AddMessageParam): ApiResponse<ChatListBean>

    /**
     * The UnlockSceneParam body is serialized by the registered converter. The Any payload gives
     * callers no typed result, so unlock success is read from the wrapper only.
     */
    @POST("api/bot/unlockScene")
    suspend fun unlockScene(@Body unlockSceneParam: UnlockSceneParam) : ApiResponse<Any>

    /**
     * Unlike placeOrder and placeOrderBamboo, which return OrderBean, this drama order decodes
     * into DramaPlaceOrderBean. All order fields travel as query parameters from the map.
     */
    @POST("api/drama/placeOrder")
    suspend fun dramaPlaceOrder(@QueryMap map: HashMap<String, String>): ApiResponse<DramaPlaceOrderBean>

    /**
     * Only the plan id is sent, as a query parameter on a POST with an empty body. The Boolean
     * payload is whatever the server reports for that plan.
     */
    @POST("api/dramaUpdatePlan/like")
    suspend fun dramaUpdatePlanLike(@Query("planId") planId: String): ApiResponse<Boolean>

    /**
     * Returns a page of DramaUpdatePlanListBean inside ApiPagerResponse. The paging keys come
     * entirely from the caller's map.
     */
    @GET("api/dramaUpdatePlan/list")
    suspend fun getDramaUpdatePlanList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<DramaUpdatePlanListBean>>>

    /**
     * Returns a page of StationMsgBean inside ApiPagerResponse. getStationMsgDetails below returns
     * the same bean type for a single message id.
     */
    @GET("api/stationMsg/list")
    suspend fun getStationMsgList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<StationMsgBean>>>

    /**
     * The msgId is URL-encoded into the final path segment. The reply is the same StationMsgBean
     * type the list returns, so a detail can replace its list entry directly.
     */
    @GET("api/stationMsg/get/{msgId}")
    suspend fun getStationMsgDetails(@Path("msgId") msgId: String): ApiResponse<StationMsgBean>

    /**
     * Same path as problemFeedbackList but decodes entries as ProblemFeedBackListBean instead of
     * ProblemFeedbackBean. The request built from the map is identical, and only the result type
     * differs.
     */
    @GET("api/problemFeedback/list")
    suspend fun getProblemFeedBackList(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse< ArrayList<ProblemFeedBackListBean>>>

    /**
     * Returns a page of PurchasedDramaBean inside ApiPagerResponse, with all filters and paging
     * keys taken from the map.
     */
    @GET("api/drama/buyDramaList")
    suspend fun purchasedDramaListV2(@QueryMap map: HashMap<String, String>): ApiResponse<ApiPagerResponse< ArrayList<PurchasedDramaBean>>>

    /**
     * The ChatSetRoleParam body is serialized by the registered converter. The Any payload means
     * callers can check only the wrapper, not a typed result.
     */
    @POST("api/messages/roleSet")
    suspend  fun roleSet(@Body chatSetRoleParam: ChatSetRoleParam): ApiResponse<Any>


    @Multipart
    @POST("api/oss/upload") //上传oss
    suspend fun upload(@Part img:MultipartBody.Part): ApiResponse<UploadResultBean>

    /**
     * This overload of upload takes a list. Each element becomes a separate part of one multipart
     * request to the same path, and the reply is still one UploadResultBean. An empty list fails
     * when OkHttp builds the body, because a multipart body needs at least one part.
     */
    @Multipart
    @POST("api/oss/upload")
    suspend fun upload(@Part imgs: List<MultipartBody.Part>): ApiResponse<UploadResultBean>

    /**
     * SERVER_URL is a compile-time constant, so its value is inlined into every caller that reads
     * it. It ends with '/', which Retrofit requires of a base URL. When used as one, the relative
     * paths above are appended after its last segment.
     */
    companion object {
        /**
         * 服务器地址
         */
        const val SERVER_URL = "https://www.app-server.example/prod-api/"
    }
}
