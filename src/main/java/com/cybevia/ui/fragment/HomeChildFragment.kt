/*
 * Builds and drives a home feed screen. initView wires many lists, a four-page ranking ViewPager2
 * and pull-to-refresh, then getData and getQuestionNum send requests through the request view
 * models. Replies arrive as LiveData observed in createObserver. Each reply is either written
 * straight into an adapter or passed through parseState to a handler object built with this
 * fragment. Fields such as clickPos, classId, subjectId and memberIdentity carry context from a
 * click to the reply that follows it, so a click sets the field before the request goes out. Login
 * state from CacheUtil decides many requests and whether navigation goes to the login screen
 * instead.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.BdPointBean
import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.CouponBean
import com.cybevia.bean.ItemCouponBannerBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.RadioSubjectListBean
import com.cybevia.bean.SignListBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.databinding.FragmentHomeChildV3LayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.param.PageRequestParam
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.BdPointAdapter
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.adapter.DramaHotClassListAdapter
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.ui.adapter.HomeBannerImageAdapter
import com.cybevia.ui.adapter.HomeBdClassListAdapter
import com.cybevia.ui.adapter.HomeBotListAdapter
import com.cybevia.ui.adapter.HomeCouponBannerAdapter
import com.cybevia.ui.adapter.NewHomeDataListAdapter
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.bot.activity.RuxiMainActivity
import com.cybevia.ui.drama.DramaClassificationActivity1
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaMainBdListActivity
import com.cybevia.ui.drama.DramaMainListActivity
import com.cybevia.ui.drama.DramaUpdateActivity
import com.cybevia.ui.drama.HomeMoreDefaultActivity
import com.cybevia.ui.drama.SubjectDetailActivity
import com.cybevia.ui.main.H5WebActivity
import com.cybevia.ui.other.QiuJvZhuigengActivity
import com.cybevia.ui.other.QuestionBackActivity
import com.cybevia.ui.service.NoticeDetailActivity
import com.cybevia.ui.user.NewUserEditActivity
import com.cybevia.ui.user.UserInvitePageActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.StringUtils
import com.cybevia.view.CouponListPopup
import com.cybevia.view.pop.SignListPop
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.zhpan.indicator.base.IIndicator
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements View.OnClickListener because initView assigns this fragment to the binding's click
 * variable, so layout views bound to it are routed to onClick.
 */
class HomeChildFragment : BaseFragment<BaseViewModel, FragmentHomeChildV3LayoutBinding>(),View.OnClickListener {

    /**
     * Internal rather than private, so code elsewhere in the module, such as the handler objects
     * that createObserver builds with this fragment, can reach these models.
     */
    internal val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    internal val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val requestChatModel : RequestChatModel by lazy { RequestChatModel() }
    /**
     * Compared against 1 and 2 to pick between "VIP" and "SVIP" in the buy-screen extras, in
     * showNewUserCouponPopup and in the sign popup's dismiss handling; nothing shown here assigns
     * it beyond the initial 0.
     */
    var memberIdentity = 0
    /**
     * Lateinit, so it may only be used after initCouponBanner has assigned it; initDatas depends
     * on that order.
     */
    private lateinit var mViewPager:BannerViewPager<ItemCouponBannerBean>
    /**
     * Separate adapter instances per section, because each section's reply in createObserver
     * replaces only its own adapter's list.
     */
    private val weekHotAdapter by lazy { DramaVerticalAdapter1() }
    private val vipHotAdapter by lazy { DramaVerticalAdapter1() }
    private val freeHotAdapter by lazy { DramaVerticalAdapter1() }
    private val bdClassAdapter by lazy { HomeBdClassListAdapter() }
    private val ddPointAdapter by lazy { BdPointAdapter() }
    private val shangXinAdapter by lazy { DramaHorizontalAdapter() }
    private val todayAdapter by lazy { DramaHorizontalAdapter() }
    private val jingdianAdapter by lazy { DramaHorizontalAdapter() }
    private val duboJvjiAdapter by lazy { DramaHorizontalAdapter() }
    private val likeAdapter by lazy { DramaHorizontalAdapter() }
    /**
     * Internal so same-module handler code can fill the bot row and the hot-class tab row.
     */
    internal val homeBotListAdapter: HomeBotListAdapter by lazy { HomeBotListAdapter() }
    internal val classListAdapter: DramaHotClassListAdapter by lazy { DramaHotClassListAdapter() }
    private val cateAdapter by lazy { DramaHorizontalAdapter() }
    /**
     * Lateinit because NewHomeDataListAdapter needs mActivity, which is only available once
     * initView runs; it is created there before rvList.init uses it.
     */
    lateinit var newHomeDataListAdapter: NewHomeDataListAdapter
    private val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }
    /**
     * Subject of the ranking page currently shown; starts as "0" and changes on a swipe or a tab
     * tap, and tv_bd_more opens the full ranking with it.
     */
    private var subjectId = ""
    /**
     * Class id of the selected hot tag tab; getHotData("hotTag") sends it as classId, and
     * tv_hot_tag_more forwards it in the bottom-position event.
     */
    var classId = ""
    /**
     * Row of newHomeDataListAdapter whose child view was tapped last, or -1 after tv_like_more;
     * the dramaRecommendList observer uses it to decide where the reply goes.
     */
    private var clickPos = 0
    /**
     * Only one coupon countdown runs at a time: updateData cancels the old timer before creating a
     * new one, and logout and onDestroyView cancel it as well.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Copy of the last banner reply; the banner click listener indexes it by page position, so it
     * must stay in the same order as the list given to create().
     */
    private val bannerList : ArrayList<RadioSubjectBean> = ArrayList()
    /**
     * Cleared on each pull-to-refresh; only initDatas reads it, pushing it into the vertical
     * coupon banner.
     */
    private val couponBannerList :ArrayList<ItemCouponBannerBean> = ArrayList()
    private val bdClassList : ArrayList<RadioSubjectListBean> =ArrayList()
    /**
     * Four ranking pages, one per tab. Page index i matches the tab whose subjectId is "i", which
     * the page-change callback and the tab click both rely on.
     */
    private val bdFragmentList : ArrayList<Fragment> = ArrayList()
    private val bdPointList:ArrayList<BdPointBean> = ArrayList()
    /**
     * Set to true just before a sign request from cl_sign_vip; public, so the sign result handler
     * can tell a tap apart from other sign calls.
     */
    var isClickSign = false
    /**
     * subjectId of the tapped ranking tab as an Int, used directly as the ViewPager2 page index.
     */
    private var bdSubjectId = 0
    var isSign = false

    /**
     * Seeds four ranking tabs with subjectIds "0" to "3" and four indicator dots at positions 0 to
     * 3. The first of each is chosen so tab, dot and page 0 agree at start-up.
     */
    init {
        bdClassList.add(RadioSubjectListBean("新剧榜", "0", true))
        bdClassList.add(RadioSubjectListBean("飙升榜", "1", false))
        bdClassList.add(RadioSubjectListBean("巅峰榜", "2", false))
        bdClassList.add(RadioSubjectListBean("收藏榜", "3", false))
        bdPointList.add(BdPointBean(0,true))
        bdPointList.add(BdPointBean(1,false))
        bdPointList.add(BdPointBean(2,false))
        bdPointList.add(BdPointBean(3,false))
    }

    /**
     * Wires every list, adapter and click listener first and only then calls getData and
     * getQuestionNum, so no reply can reach an adapter that has not been attached yet.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestHomeModel)
        // Hidden until the first getNewHomeData reply arrives; that observer makes it visible
        // again.
        mDatabind.vTab.visibility = View.GONE
        // Routes the layout's click bindings to onClick below.
        mDatabind.click = this
        subjectId = bdClassList[0].subjectId
        newHomeDataListAdapter = NewHomeDataListAdapter(mActivity)
        // A pull clears the coupon banner data and repeats both request groups. The spinner stops
        // when the new-home-data reply or a ranking-list reply arrives.
        mDatabind.refresh.setOnRefreshListener {
            couponBannerList.clear()
            getData()
            getQuestionNum()
        }
        requestAddBehaviorLogModel.addBehaviorLog("page", "HomePage", remark = "进入首页")
        // Pages are built with indices 0 to 3 in the same order as bdClassList, so a tab's
        // subjectId converts straight into its page index.
        bdFragmentList.add(HomeBdPageFragment(0))
        bdFragmentList.add(HomeBdPageFragment(1))
        bdFragmentList.add(HomeBdPageFragment(2))
        bdFragmentList.add(HomeBdPageFragment(3))
        mDatabind.rvBotList.init(
            LinearLayoutManager(
                mActivity,
                RecyclerView.HORIZONTAL,
                false
            ), homeBotListAdapter
        )
        mDatabind.rvPhClass.init(GridLayoutManager(context, 4), bdClassAdapter)
        mDatabind.rvBdPoint.init(GridLayoutManager(context, 4), ddPointAdapter)
        bdClassAdapter.setList(bdClassList)
        ddPointAdapter.setList(bdPointList)
        mDatabind.bdViewPager.initActivity(mActivity, bdFragmentList)
        // Starts on page 0 without animation, matching the tab and dot chosen in init.
        mDatabind.bdViewPager.setCurrentItem(0, false)
        // Keeps tabs, dots and subjectId in step when the user swipes. A tab is chosen when its
        // subjectId string equals the page index, e.g. swiping to page 2 chooses the tab whose
        // subjectId is "2" and the dot at position 2.
        mDatabind.bdViewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                subjectId = bdClassAdapter.data[position].subjectId
                for (data in bdClassAdapter.data) {
                    data.choose = data.subjectId == position.toString()
                }
                bdClassAdapter.notifyDataSetChanged()
                for (data in ddPointAdapter.data) {
                    data.choose  = data.position == position
                }
                ddPointAdapter.notifyDataSetChanged()
            }
        })
        // Tapping a tab moves the pager without animation and marks the matching tab and dot. The
        // dot is picked by list position, which equals the subjectId for the four seeded tabs.
        // Because setCurrentItem fires onPageSelected, that callback runs as well and sets the
        // same state again.
        bdClassAdapter.setOnItemClickListener { adapter, view, position ->
            subjectId = bdClassAdapter.data[position].subjectId
            bdSubjectId = bdClassAdapter.data[position].subjectId.toInt()
            for (bean in bdClassAdapter.data) {
                bean.choose = bean.subjectId == bdClassAdapter.data[position].subjectId
            }
            bdClassAdapter.notifyDataSetChanged()
            mDatabind.bdViewPager.setCurrentItem(bdSubjectId, false)
            for (data in ddPointAdapter.data) {
                data.choose = data.position == position
            }
            ddPointAdapter.notifyDataSetChanged()
        }
        mDatabind.rvWeekhotId.init(LinearLayoutManager(mActivity), weekHotAdapter)
        // Each drama list below opens the detail screen with the tapped item's dramaId, read from
        // its own adapter at the clicked position.
        weekHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", weekHotAdapter.data[position].dramaId))
        }
        mDatabind.rvWeekCateData.init(GridLayoutManager(mActivity, 3), shangXinAdapter)
        shangXinAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", shangXinAdapter.data[position].dramaId))
        }
        mDatabind.rvCateData.init(GridLayoutManager(mActivity, 3), todayAdapter)
        todayAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", todayAdapter.data[position].dramaId))
        }
        mDatabind.rvDubo.init(LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false), duboJvjiAdapter)
        duboJvjiAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", duboJvjiAdapter.data[position].dramaId))
        }
        mDatabind.rvVip.init(LinearLayoutManager(mActivity), vipHotAdapter)
        vipHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", vipHotAdapter.data[position].dramaId))
        }
        mDatabind.rvMf.init(LinearLayoutManager(mActivity), freeHotAdapter)
        freeHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", freeHotAdapter.data[position].dramaId))
        }
        mDatabind.rvJd.init(GridLayoutManager(mActivity, 3), jingdianAdapter)
        jingdianAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", jingdianAdapter.data[position].dramaId))
        }
        mDatabind.rvLike.init(GridLayoutManager(mActivity, 3), likeAdapter)
        likeAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", likeAdapter.data[position].dramaId))
        }
        mDatabind.rvHotTagClass.init(LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false), classListAdapter)
        // Single-select: clears every choose flag, marks the tapped tab and stores its classId
        // before getHotData("hotTag"), because getHotData reads classId when it builds the
        // request.
        classListAdapter.setOnItemClickListener { adapter, view, position ->
            for (data in classListAdapter.data) {
                data.choose = false
            }
            classListAdapter.data[position].choose = true
            classListAdapter.notifyDataSetChanged()
            classId = classListAdapter.data[position].classId
            getHotData("hotTag")
        }
        mDatabind.rvHotTag.init(GridLayoutManager(mActivity, 3), cateAdapter)
        cateAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", cateAdapter.data[position].dramaId))
        }


        mDatabind.rvList.init(LinearLayoutManager(mActivity), newHomeDataListAdapter)
        // Sent only after all adapters are attached; the refresh listener repeats the same two
        // calls.
        getData()
        getQuestionNum()
        // Stores the row index before acting on the tap, so a later dramaRecommendList reply is
        // written back into this row.
        newHomeDataListAdapter.setNbOnItemChildClickListener{ adapter, view, position ->  
            clickPos = position
            when(view.id) {
                R.id.tv_more ->{
                    val bean = newHomeDataListAdapter.data[position] as NewHomeListDataBean
                    // Known column ids send the user to a fixed list screen or switch the main
                    // bottom tab. Any other column opens HomeMoreDefaultActivity with the row's
                    // own title and param.
                    when(bean.columnId) {
                        "1818537724052267009" -> {
                            startActivity(Intent(mActivity,DramaMainListActivity::class.java).putExtra("subjectId",8.toString()))
                        }
                        "1902570521507901442" -> {
                            startActivity(Intent(mActivity,DramaMainListActivity::class.java).putExtra("subjectId",2.toString()))
                        }
                        "1818538099593469953" -> {
                            // Switches the main screen's bottom navigation through the shared
                            // event view model instead of starting an activity.
                            eventViewModel.mainBottomPositionEvent.value =
                                BottomPositionBean(1, "free")
                        }
                        "1843914614967382018" -> {
                            startActivity(Intent(mActivity,DramaMainListActivity::class.java).putExtra("subjectId",6.toString()))
                        }
                        "1843914380996521985" -> {
                            startActivity(Intent(mActivity, DramaMainBdListActivity::class.java).putExtra("subjectId", "-1"))
                        }
                        else -> {
                            startActivity(Intent(mActivity, HomeMoreDefaultActivity::class.java)
                                .putExtra("title", bean.title)
                                .putExtra("param", bean.param))
                        }
                    }
                }
                // Requests a new batch for this row; because clickPos holds this row, the reply
                // replaces this row's data.
                R.id.iv_like_more -> {
                    requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页换一批按钮")
                    getLikeData()
                }
            }
        }
        // Chat needs login; logged-out users get a toast and the login screen instead of the bot's
        // chat.
        homeBotListAdapter.setNbOnItemClickListener { adapter, view, position ->
            if (CacheUtil.isLogin) {
                startActivity(Intent(mActivity,ChatDetailsActivity::class.java).putExtra("botId",homeBotListAdapter.data[position].botId))
            }else{
                ToastUtils.showShort("您还没有登录哦~")
                startActivity(Intent(mActivity,UserLoginMainActivity::class.java))
            }
        }
    }
    
    /**
     * Every request here is skipped when logged out; in that case only the VIP tips bar is hidden,
     * and the other badges and views keep their state.
     */
    private fun getQuestionNum(){
        if (CacheUtil.isLogin) {
            requestHomeModel.getDramaUpFlag()
            requestHomeModel.freeDuration()
            requestHomeModel.getHomeBadge()
            // Coupon log requested sorted by price descending; the couponLogList observer uses its
            // first entry's end time for the countdown.
            requestUserModel.couponLogList(true, "0", orderByColumn = "price", isAsc = "desc")
            requestUserModel.couponAlert()
            requestUserModel.newCouponAlert()
        }else{
            mDatabind.clVipTips.visibility = View.GONE
        }
    }
    
    /**
     * Data that does not need login: banner subjects, the feed rows, the invite URL image and the
     * first 10 bots.
     */
    private fun getData(){
        requestHomeModel.memberSubjectList(true)
        requestHomeModel.getNewHomeData()
        requestHomeModel.getImg("invite_url")
        // The bot row is filled from getBotListResult, which nothing else requests.
        requestChatModel.getBotList(PageRequestParam(10))
    }
    
    /**
     * Always asks for the first page of 9 recommendations, so each call replaces the current set
     * rather than appending to it.
     */
    private fun getLikeData(){
        val params = HashMap<String, String>()
        params["pageNum"] = "1"
        params["pageSize"] = "9"
        requestHomeModel.dramaRecommendList(true,params)
    }
    
    /**
     * Builds the request for one home section and passes showType along, so the
     * dramaMainBangDanList observer can route the reply by the same key. An unknown showType sends
     * only pageNum=1.
     */
    internal fun getHotData(showType:String){
        val params = HashMap<String, String>()
        params["pageNum"] = "1"
        // The free, dubo and vip sections differ only in listenPermission ("0", "2", "1"); "hot"
        // leaves it out, and all four sort by sevendayPlayNum with 10 items.
        when(showType) {
            "jingdian" -> {
                params["pageSize"] = "6"
                params["subjectId"] = "6"
            }
            "free" -> {
                params["pageSize"] = "10"
                params["orderByColumn"] = "sevendayPlayNum"
                params["listenPermission"] = "0"
            }
            "dubo" -> {
                params["pageSize"] = "10"
                params["orderByColumn"] = "sevendayPlayNum"
                params["listenPermission"] = "2"
            }
            "vip" -> {
                params["pageSize"] = "10"
                params["orderByColumn"] = "sevendayPlayNum"
                params["listenPermission"] = "1"
            }
            "hot" -> {
                params["pageSize"] = "10"
                params["orderByColumn"] = "sevendayPlayNum"
            }
            "shangxin" -> {
                params["pageSize"] = "9"
                params["subjectId"] = "1813397337465307138"
            }
            "hotTag" -> {
                params["pageSize"] = "9"
                params["classId"] = classId
            }
        }
        requestHomeModel.dramaMainBangDanList(true,params,showType)
    }

    /**
     * Rechecks member info on every resume when logged in. When logged out it hides the edit icon
     * and the three red dots, which may still be visible from an earlier session.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin) {
            requestUserModel.checkMemberInfo()
        } else{
            mDatabind.ivEditInfo.visibility = View.GONE
            mDatabind.ivDuboRed.visibility = View.GONE
            mDatabind.ivQuestionRed.visibility = View.GONE
            mDatabind.ivUpdateRed.visibility = View.GONE
        }
    }

    /**
     * Observers are bound to the fragment's lifecycle. parseState unwraps each result and calls
     * the success handler with the data, or the error handler when one is passed.
     */
    override fun createObserver() {
        super.createObserver()
        requestHomeModel.getDramaUpFlagResult.observe(this, Observer {
            parseState(it, RedDotVisibilityObserver(this))
        })
        requestChatModel.getBotListResult.observe(this) {
            parseState(it, BotListObserver(this))
        }
        // The refresh spinner stops and the tab bar is shown before parsing, so this also happens
        // when the reply is an error.
        requestHomeModel.getNewHomeDataResult.observe(this, Observer {
            mDatabind.refresh.finishRefresh()
            mDatabind.vTab.visibility = View.VISIBLE
            parseState(it, HomeRankObserver(this))
        })
        requestUserModel.checkMemberInfoResult.observe(this, Observer {
            parseState(it, EditInfoVisibilityObserver(this))
        })
        requestUserModel.newCouponAlertResult.observe(this, Observer  {
               // The same error handler object serves both coupon alert replies.
               parseState(it, CouponPopupObserver(this), NewUserCouponErrorHandler)
        })
        // On logout the countdown stops and the coupon bar is hidden, so a coupon from the
        // previous account is not left on screen.
        eventViewModel.loginOut.observeInFragment(this, Observer {
            countDownTimer?.cancel()
            mDatabind.clCoupon.visibility = View.GONE
        })
        // Reply to the order placed from cl_coupon when the bar's tag is not 1; errors go to a
        // handler object rather than the default.
        requestUserModel.placeOrderResult.observe(this, Observer {
            parseState(it, HomeChildFragmentOrderPayLambda(this), HomeChildFragmentIgnoreErrorLambda)
        })
        // After a successful payment, requests the pay order list; its reply is handled by the
        // coupon list handler below.
        eventViewModel.paySuccess.observeInFragment(this, Observer {
            if (it) {
                requestUserModel.payOrderList("2", "0")
            }
        })
        requestUserModel.payOrderListResult.observe(this, Observer {
            parseState(it, HomeChildFragmentCouponListLambda(this))
        })
        // Reply to the request made when the sign popup closes; the success lambda is empty, so
        // only the request itself has an effect.
        requestHomeModel.getFrequencyResult.observe(this, Observer {
            parseState(it, { })
        })
        eventViewModel.homeChangeDateEvent.observeInFragment(this, Observer {
            if (it) {
                getQuestionNum()
            }
        })
        // Reply to getImg("invite_url") from getData.
        requestHomeModel.getImgResult9.observe(this, Observer {
            parseState(it, InviteUrlSaver, InviteUrlErrorHandler)
        })
        requestHomeModel.getHomeBadgeResult.observe(this, Observer {
            parseState(it, BadgeObserver(this))
        })
        requestHomeModel.queryHostClassDataResult.observe(this, Observer {
            parseState(it, DramaClassListObserver(this), DramaClassErrorHandler)
        })
        requestHomeModel.dramaRecommendListResult.observe(this, Observer {
            // The reply is written into the row at clickPos, which is the last row whose child
            // view was tapped. The cast assumes that row holds a NewHomeListDataBean. tv_like_more
            // sets clickPos to -1, and its reply fills the like grid instead.
            if (clickPos < 0) {
                likeAdapter.setList(it.listData)
                return@Observer
            }
            val mData = newHomeDataListAdapter.data[clickPos] as NewHomeListDataBean
            mData.data = it.listData
            newHomeDataListAdapter.setData(clickPos,mData)
        })
        // Fills the today grid and shows the reply's total next to it.
        requestHomeModel.todayUpdateListResult.observe(this, Observer {
            todayAdapter.setList(it.listData)
            mDatabind.tvWeekUpdateNum.text = it.total
            mDatabind.tvWeekUpdateNum.visibility = View.VISIBLE
        })
        // it.type carries the same key passed to getHotData, so each reply fills only its own
        // section. An unmatched type updates no adapter but still stops the refresh spinner.
        requestHomeModel.dramaMainBangDanListResult.observe(this, Observer {
            when(it.type) {
                "jingdian" -> {
                    jingdianAdapter.setList(it.listData)
                }
                "free" -> {
                    freeHotAdapter.setList(it.listData)
                }
                "dubo" -> {
                    duboJvjiAdapter.setList(it.listData)
                }
                "vip" -> {
                    vipHotAdapter.setList(it.listData)
                }
                "hot" -> {
                    weekHotAdapter.setList(it.listData)
                }
                "shangxin" -> {
                    shangXinAdapter.setList(it.listData)
                    mDatabind.tvWeekNum.text = it.total
                    mDatabind.tvWeekNum.visibility = View.VISIBLE
                }
                "hotTag" -> {
                    cateAdapter.setList(it.listData)
                }
            }
            // Stops the refresh spinner after a 500 ms delay.
            mDatabind.refresh.finishRefresh(500)
        })
        requestHomeModel.freeDurationResult.observe(this, Observer {
            parseState(it, FreeDurationObserver(this))
        })
        // A non-empty coupon log shows the coupon bar with the summed value of every coupon. An
        // empty log hides the bar.
        requestUserModel.couponLogListResult.observe(this, Observer {
            it.let {
                if (it.listData.isNotEmpty()) {
                    mDatabind.clCoupon.visibility = View.VISIBLE
                    // Sums all prices, e.g. prices "5" and "10.5" give 15.5, shown as "15.50"
                    // through the %.2f format.
                    var price = 0.0
                    val couponBean: CouponBean = it.listData[0]
                    for (items in it.listData) {
                        price += items.price.toDouble()
                    }
                    // Tag 1 marks the bar as showing a coupon from the coupon log, which onClick
                    // checks to open the buy screen rather than place an order.
                    mDatabind.clCoupon.tag = 1
                    // Only the first coupon's end time drives the countdown.
                    updateData("限时优惠：${String.format("%.2f", price)}元全额代金券可使用",couponBean.endTime)
                } else {
                    mDatabind.clCoupon.visibility = View.GONE
                }
            }
        })
        // bannerList is always cleared, but the banner is rebuilt only for a non-empty reply; an
        // empty reply leaves the old pages showing while clicks on them return early.
        requestHomeModel.memberSubjectListResult.observe(this, Observer {
            val aList = ArrayList<String>()
            bannerList.clear()
            if (it.listData.size > 0) {
                bannerList.addAll(it.listData)
                it.listData.forEach { itv->
                    aList.add(itv.coverImgUrl?:"")
                }
                // Five-second auto-advance with a 1200 ms slide, rounded corners and page margins
                // from dimension resources; the indicator is styled but then set to GONE.
                mDatabind.banner
                    .setIndicatorSliderGap(BannerUtils.dp2px(6f))
                    .setIndicatorView(mDatabind.indicatorView as IIndicator)
                    .registerLifecycleObserver(lifecycle)
                    .setInterval(5000)
                    .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10))
                    .setScrollDuration(1200)
                    .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_16))
                    .setPageStyle(8, 0.85f)
                    .setAdapter(HomeBannerImageAdapter())
                    .setOnPageClickListener { view, position ->
                        if(!CacheUtil.isLogin){
                            ToastUtils.showShort("您还没有登录哦~")
                            startActivity(Intent(mActivity,UserLoginMainActivity::class.java))
                            return@setOnPageClickListener
                        }
                        if (bannerList.isEmpty()) return@setOnPageClickListener
                        // Records the click for the subject before navigating; it runs for every
                        // subjectClass, including ones with no matching branch.
                        requestHomeModel.memberSubjectAddClickNum(bannerList[position].subjectId!!)
                        // subjectClass picks the destination: subject detail, notice, SVIP
                        // purchase, drama detail, in-app web page, classification by class id,
                        // invite page, classification by listen permission, or the external
                        // browser for "8". Any other value only records the click.
                        when (bannerList[position].subjectClass) {
                            "0" -> {
                                startActivity(Intent(mActivity, SubjectDetailActivity::class.java).putExtra("subjectId", bannerList[position].subjectId))
                            }
                            "1" -> {
                                startActivity(Intent(mActivity,NoticeDetailActivity::class.java).putExtra("id",bannerList[position].noticeId))
                            }
                            "2" -> {
                                if (CacheUtil.isLogin) {
                                    startActivity(Intent(mActivity, VipBuyActivity::class.java).putExtra("status", "0").putExtra("type", "SVIP"))
                                } else {
                                    ToastUtils.showShort("您还没有登录哦~")
                                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                                }
                            }
                            "3" -> {
                                startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", bannerList[position].dramaId))
                            }
                            "4" -> {
                                startActivity(Intent(mActivity, H5WebActivity::class.java).putExtra("title", "").putExtra("url",bannerList[position].redirectUrl))
                            }
                            "5" -> {
                                startActivity(Intent(mActivity, DramaClassificationActivity1::class.java).putExtra("classId", bannerList[position].redirectClassId).putExtra("listenPermission",""))
                            }
                            "6" -> {
                                startActivity(Intent(mActivity, UserInvitePageActivity::class.java).putExtra("type","0"))
                            }
                            "7" -> {
                                startActivity(Intent(mActivity, DramaClassificationActivity1::class.java).putExtra("classId", "").putExtra("listenPermission",bannerList[position].listenPermission))
                            }
                            "8" -> {
                                StringUtils.toLiuLanQi(mActivity,  bannerList[position].redirectUrl?:"")
                            }
                        }
                    }
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                        }
                    })
                    .setIndicatorSliderColor(
                        ContextCompat.getColor(mActivity, R.color.color_f9edfd),
                        ContextCompat.getColor(mActivity, R.color.color_f5caf0)
                    )
                    .setIndicatorVisibility(View.GONE)
                    .setIndicatorSlideMode(2)
                    .create(it.listData)
            }
        })
        // Both sign replies go to handler objects built with this fragment, which can read
        // isClickSign and memberIdentity.
        requestWelfareModel.signListResult.observe(this, Observer {
            parseState(it, SignListObserver(this), SignListErrorHandler)
        })
        requestWelfareModel.signResult.observe(this, Observer {
            parseState(it, SignResultObserver(this), SignResultErrorHandler)
        })
        // After login, refreshes member info and the login-only requests, because they were
        // skipped while logged out.
        eventViewModel.loginSuccess.observeInFragment(this, Observer {
            if (it) {
                requestUserModel.checkMemberInfo()
                getQuestionNum()
            }
        })
        requestUserModel.couponAlertResult.observe(this, Observer {
            parseState(it, UserCouponPopupObserver(this), NewUserCouponErrorHandler)
        })
    }
    
    /**
     * The same popup class with false and no member identity; the new-user variant below passes
     * true and memberIdentity. Both are destroyed when dismissed.
     */
    fun showUserCouponPopup(datas:ArrayList<CouponBean>){
        val dialog = CouponListPopup(mActivity,false,datas)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    fun showNewUserCouponPopup(datas:ArrayList<CouponBean>){
        val dialog = CouponListPopup(mActivity,true,datas,memberIdentity)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    /**
     * Read only by the cl_coupon click when the bar's tag is not 1; the shown code never assigns
     * it.
     */
    var vipRecordBean : VipRecordBean? = null

    /**
     * Many entries need login and send logged-out users to the login screen, with a toast in most
     * cases. The tv_more targets also appear here for the fixed sections, and the bottom-tab
     * switches go through mainBottomPositionEvent.
     */
    override fun onClick(v: View){
        when(v.id){
            // Opening this screen or the question feedback screen also hides the question red dot
            // right away, without waiting for a new badge reply.
            R.id.iv_dubo_id,R.id.tv_zhuju_id -> {
                if (CacheUtil.isLogin) {
                    requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页求剧按钮")
                    startActivity(Intent(mActivity,QiuJvZhuigengActivity::class.java))
                    mDatabind.ivQuestionRed.isVisible = false
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
            R.id.iv_update,R.id.tv_update_id -> {
                mDatabind.ivUpdateRed.isVisible = false
                startActivity(Intent(mActivity,DramaUpdateActivity::class.java))
            }
            R.id.tv_wk_more -> {
                requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页本周热播更多按钮")
                startActivity(Intent(mActivity, DramaMainBdListActivity::class.java).putExtra("subjectId", "-1"))
            }
            R.id.tv_bot_more -> {
                if (CacheUtil.isLogin) {
                    startActivity(Intent(mActivity,RuxiMainActivity::class.java))
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity,UserLoginMainActivity::class.java))
                }
            }
            R.id.tv_week_cate_more -> {
                startActivity(Intent(mActivity,DramaMainListActivity::class.java).putExtra("subjectId",8.toString()))
            }
            R.id.tv_cate_more -> {
                startActivity(Intent(mActivity,DramaMainListActivity::class.java).putExtra("subjectId",2.toString()))
            }
            R.id.tv_jd_more -> {
                startActivity(Intent(mActivity,DramaMainListActivity::class.java).putExtra("subjectId",6.toString()))
            }
            R.id.tv_hot_tag_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1,"hotTag",classId)
            }
            R.id.tv_vip_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1,"VIP")
            }
            R.id.tv_mf_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1,"free")
            }
            R.id.tv_dubo_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1,"SVIP")
            }
            R.id.iv_edit_info -> {
                startActivity(Intent(mActivity,NewUserEditActivity::class.java))
            }
            // Opens VIP when memberIdentity is 2 and SVIP otherwise, which is the reverse of the
            // cl_coupon and coupon-banner choice, where 1 selects VIP.
            R.id.tv_go_vip -> {
                startActivity(
                     Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", if (memberIdentity == 2) "VIP" else "SVIP")
                    .putExtra("status", "0")
                )
            }
            // Opens the full ranking on whichever tab is currently selected, e.g. "2" after
            // swiping to the third page.
            R.id.tv_bd_more -> {
                requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页排行榜单更多按钮")
                startActivity(Intent(mActivity, DramaMainBdListActivity::class.java).putExtra("subjectId", subjectId))
            }
            R.id.iv_youqing,R.id.tv_dfb -> {
                requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页排行榜")
                startActivity(Intent(mActivity, DramaMainBdListActivity::class.java).putExtra("subjectId", "-1"))
            }
            R.id.iv_dfb,R.id.tv_rbb -> {
                requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页全部分类按钮")
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1,"")
            }
            R.id.iv_question,R.id.tv_question -> {
                if (CacheUtil.isLogin) {
                    requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页问题反馈")
                    startActivity(Intent(mActivity, QuestionBackActivity::class.java))
                    mDatabind.ivQuestionRed.isVisible = false
                } else {
                   ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
            // The behaviour log is written on every tap, whichever branch runs.
            R.id.cl_coupon -> {
                // Tag 1 is set by the couponLogList observer; the view tag is compared by equals,
                // so the boxed Integer 1 matches.
                if (mDatabind.clCoupon.tag == 1) {
                    startActivity(Intent(mActivity,VipBuyActivity::class.java).putExtra("type",if (memberIdentity == 1) "VIP" else "SVIP").putExtra("status","0"))
                }else{
                    // Places an order from the stored record, falling back to an empty product id,
                    // "alipay" and channel "1" for missing fields; with no record, the tap only
                    // logs.
                    if (vipRecordBean != null) {
                        vipRecordBean.let {
                            requestUserModel.placeOrder(it?.lotteryProductId ?: "",it?.payMethod ?: "alipay",
                                payChannel = it?.payChannel ?: "1"
                            )
                        }
                    }
                }
                requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页优惠券")
            }
            // Setting clickPos to -1 makes the dramaRecommendList observer fill the like grid
            // instead of a feed row.
            R.id.tv_like_more -> {
                clickPos = -1
                requestAddBehaviorLogModel.addBehaviorLog("Click", "HomePage", remark = "点击首页换一批按钮")
                getLikeData()
            }
            // isClickSign is raised before the request so the sign result handler sees it; when
            // logged out this branch opens login without a toast.
            R.id.cl_sign_vip -> {
                if (CacheUtil.isLogin) {
                    isClickSign = true
                    requestWelfareModel.sign()
                }else{
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
            R.id.cl_sign_svip -> {
                if (CacheUtil.isLogin) {
                    startActivity(Intent(mActivity, UserInvitePageActivity::class.java).putExtra("type","0"))
                }else{
                   ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity,UserLoginMainActivity::class.java))
                }
            }
        }
    }

    /**
     * Public and lazy: it is first used in initView through getQuestionNum, and the lazy delegate
     * creates it on that first use, wherever it is declared.
     */
    val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    /**
     * The popup cannot be dragged, is not pushed up by the keyboard and is destroyed on dismiss.
     * Only onDismiss does work; the other callbacks are empty.
     */
    fun showSignListPop(datas:ArrayList<SignListBean>){
        XPopup.Builder(mActivity).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallback{
                // When memberIdentity is 1, closing the popup sends getFrequency, whose reply is
                // ignored.
                override fun onDismiss(popupView: BasePopupView?) {
                    if (memberIdentity == 1) {
                        requestHomeModel.getFrequency()
                    }
                }
                override fun beforeShow(popupView: BasePopupView?) {
                }
                override fun onCreated(popupView: BasePopupView?) {
                }
                override fun onShow(popupView: BasePopupView?) {
                }
                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percentX: Float,
                    downOrTop: Boolean
                ) {
                }
                override fun beforeDismiss(popupView: BasePopupView?) {
                }
                // Returning false leaves the back key to XPopup's default handling rather than
                // consuming it here.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }
                override fun onKeyBoardStateChanged(
                    popupView: BasePopupView?,
                    height: Int
                ) {
                }
                override fun onClickOutside(popupView: BasePopupView?) {
                }
            })
            .asCustom(SignListPop(mActivity,datas)).show()
    }

    /**
     * Must run before initDatas, which uses mViewPager. Sets up a vertical auto-playing coupon
     * banner that moves every 2000 ms with a 1000 ms slide.
     */
    private fun initCouponBanner(){
        mViewPager = mDatabind.bannerCoupon as BannerViewPager<ItemCouponBannerBean>
        mViewPager
            .setAutoPlay(true)
            .registerLifecycleObserver(lifecycle)
            .setScrollDuration(1000)
            .setInterval(2000)
            .setPageStyle(0)
            .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            .setOnPageClickListener { v, position ->
                if (couponBannerList.isEmpty()) return@setOnPageClickListener
                val bannerBean = couponBannerList[position]
                // Types 1 and 2 both open the buy screen, choosing VIP when memberIdentity is 1
                // and SVIP otherwise; other types do nothing.
                when(bannerBean.type) {
                    1 -> {
                        startActivity(Intent(mActivity,VipBuyActivity::class.java).putExtra("type",if (memberIdentity == 1) "VIP" else "SVIP").putExtra("status","0"))
                    }
                    2 -> {
                        startActivity(Intent(mActivity,VipBuyActivity::class.java).putExtra("type",if (memberIdentity == 1) "VIP" else "SVIP").putExtra("status","0"))
                    }
                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            .setAdapter(homeCouponBannerAdapter)
            .create()
    }

    private val homeCouponBannerAdapter by lazy { HomeCouponBannerAdapter() }


    /**
     * Requires initCouponBanner to have assigned mViewPager.
     */
    private fun initDatas() {
        Log.e("----initDatas","初始化轮播数据")
        // After a 2000 ms delay, stops the adapter's running countdowns and then pushes
        // couponBannerList, so old timers are stopped before the new pages bind.
        mViewPager.postDelayed({
            homeCouponBannerAdapter.clearAllDownTimer()
            mViewPager.refreshData(couponBannerList)
        }, 2000)
    }

    internal fun getRemain(position:Int){

    }

    // 更新数据
    internal fun updateData(titleDesc:String,endTime:String) {
        // Sets the title, then starts a countdown only for a non-empty endTime in "yyyy-MM-dd
        // HH:mm:ss" that is still in the future; otherwise the old time fields stay as they are.
        mDatabind.tvCouponTitle.text = titleDesc
        if (endTime != "") {
            // An endTime that cannot be parsed makes string2Millis return a negative value, so the
            // check below fails and no countdown starts.
            val time: Long = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm:ss")
            if (time - System.currentTimeMillis() > 0) {
                val times = FormatUtil.formatTime(time - System.currentTimeMillis())
                // The formatted time is split on ":" into hours, minutes and seconds; missing
                // parts show "00". For example, a two-part result "30:12" fills hours and minutes
                // and leaves seconds at "00".
                val items = times.split(":")
                mDatabind.tvHours.text = if (items.isNotEmpty()) items[0] else "00"
                mDatabind.tvMinute.text = if (items.size >= 2) items[1] else "00"
                mDatabind.tvSecond.text = if (items.size >= 3) items[2] else "00"
                mDatabind.tvCouponValue.text = times
                // Stops any earlier countdown first, so two timers never write to the same views.
                countDownTimer?.cancel()
                // Ticks every second for the remaining time; each tick formats and splits the time
                // again in the same way as above.
                countDownTimer = object : CountDownTimer((time - System.currentTimeMillis()), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val times = FormatUtil.formatTime(millisUntilFinished)
                        val items = times.split(":")
                        mDatabind.tvHours.text = if (items.isNotEmpty()) items[0] else "00"
                        mDatabind.tvMinute.text = if (items.size >= 2) items[1] else "00"
                        mDatabind.tvSecond.text = if (items.size >= 3) items[2] else "00"
                        mDatabind.tvCouponValue.text = times
                    }

                    // When time runs out the coupon bar is hidden and the fields reset to "00".
                    override fun onFinish() {
                        mDatabind.clCoupon.visibility = View.GONE
                        mDatabind.tvHours.text = "00"
                        mDatabind.tvMinute.text = "00"
                        mDatabind.tvSecond.text = "00"
                    }
                }
                countDownTimer?.start()
            }
        }
    }

    /**
     * Cancels the countdown with the view, because its callbacks write to binding views that no
     * longer exist afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }
}
