/*
 * Sets up the home screen: a one-tab pager, a rotating hot-search ticker, a bot greeting with
 * avatar, a notice badge and a daily sign-in action. initView builds the tab and pager, then fires
 * the first requests through the request models. createObserver turns each model's LiveData result
 * into view updates or follow-up calls. Sign-in is a two-step chain, where a successful sign call
 * triggers the sign list request, whose non-empty result opens a popup. Login and logout events
 * reload the bot list, and the bot id kept from that list is what the avatar and message clicks
 * pass to the chat screen.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.SignListBean
import com.cybevia.databinding.FragmentHomeV2LayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.bindViewPager2
import com.cybevia.ext.initActivity
import com.cybevia.param.PageRequestParam
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.drama.SearchActivity
import com.cybevia.ui.service.NoticeMainActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.view.pop.SignListPop
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Hosts a single HomeChildFragment behind a magic indicator and implements View.OnClickListener so
 * the bound layout can route its clicks to onClick.
 */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeV2LayoutBinding>(), View.OnClickListener {


    private var currentSelect: Int = 0

    //请求主页发现页的数据
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestChatModel: RequestChatModel by lazy { RequestChatModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    //分类数据集合
    var mTagDataList: MutableList<String> = arrayListOf()
    /**
     * Holds the pager pages and must stay index-aligned with mTagDataList, because the indicator
     * reads titles from that list while the pager reads pages from this one.
     */
    private var fragments = arrayListOf<Fragment>()
    var hotDatas = arrayListOf<HotSearchBean>()

    internal val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(true)
            titleBar(mDatabind.vTab)
            init()
        }
        // Hands this fragment to the binding as its click handler, so the ids matched in onClick
        // come from the layout's bindings.
        mDatabind.click = this

        // One title and one fragment are added in step, giving the indicator and the pager a count
        // of 1 each.
        mTagDataList.add("广播剧")
        fragments.add(HomeChildFragment())
        mDatabind.viewPager.initActivity(
            mActivity,
            fragments
        )
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.viewPager,
            mTagDataList,
            R.color.color_text_black,
            R.color.color_404447,
            R.color.color_ff4374,
            false,
            20.0f,
            true,
            40.0,
            6.0,
            0.0,
            -3.0
        ) {}

        // Requests start only after the pager and indicator are bound, so later results land on
        // views that are already set up.
        getData()
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With a single page, this gives a limit of 1, so the only page stays alive.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        //禁止 ViewPager2 滑动
        mDatabind.viewPager.isUserInputEnabled = false //true 支持滑动

        mDatabind.magicIndicator.onPageSelected(0)
        mDatabind.viewPager.setCurrentItem(0)
        requestHomeModel.getNoticeIndex()

        mDatabind.scSearch.textSize = 10
        mDatabind.scSearch.delayTime = 3000
        // The position is used as an index into hotDatas. It holds only while the ticker shows the
        // same list as hotDatas, which the hot-search observer keeps true by passing this list to
        // setData.
        mDatabind.scSearch.setOnItemClickListener { position, _ ->

            if (hotDatas.isNotEmpty())
                startActivity(
                    Intent(mActivity, SearchActivity::class.java)
                        .putExtra("keyword", hotDatas[position].keyword)
                )
        }

        initMsg()
    }

    private fun initMsg() {
        requestChatModel.getBotList(PageRequestParam(type = 1))
    }

    //获取网络数据
    private fun getData() {
        requestHomeModel.queryHotSearchList()
        // User info needs a session, so it is fetched only when logged in. A later login is
        // handled by the loginSuccess observer.
        if (CacheUtil.isLogin()) {
            requestUserModel.getUserInfo()
        }
    }


    //创建LiveData数据观察者
    override fun createObserver() {
        requestUserModel.userInfoData.observe(this@HomeFragment) {
            parseState(it, {
                // A null avatar is cached as an empty string rather than null.
                CacheUtil.setAvatar(it.avatar ?: "")
            })
        }

        requestChatModel.getBotListResult.observe(this) {
            parseState(it, {
                // Only the first bot in the page is used. Its id goes into botId for the avatar
                // and message clicks, and its avatar and welcome text fill the header.
                if (it.rows.isNotEmpty()) {
                    val botListBean = it.rows[0]
                    botId = botListBean.botId
                    GlideUtils.loadCircleAvatar(
                        mActivity,
                        mDatabind.ivAvatar,
                        botListBean.avatarUrl
                    )
                    mDatabind.tvMessage.text = botListBean.welcomeMessage
                }
            })
        }
        // Both logout and login reload the bot list, because the bot shown can depend on the
        // session. Login also refetches user info to refresh the cached avatar.
        eventViewModel.loginOut.observeInFragment(this, Observer {
            if (it) {
                initMsg()
            }
        })
        eventViewModel.loginSuccess.observeInFragment(this) {
            if (it) {
                initMsg()
                requestUserModel.getUserInfo()
            }
        }
        requestChatModel.getMessageHelloResult.observe(this) {
            parseState(it, { dataBean ->
                mDatabind.tvMessage.text = dataBean.message
                GlideUtils.loadCircleAvatar(
                    mActivity,
                    mDatabind.ivAvatar,
                    dataBean.avatar
                )
            }, {

            })
        }

        //消息是否全部已读
        requestHomeModel.getNotReadNumResult.observe(this) {
            parseState(it, {
                mDatabind.noticeRed.visibility = View.GONE
            }, {
                mDatabind.noticeRed.visibility = View.GONE
            })
        }

        //查询热搜列表
        requestHomeModel.queryHotSearchListResult.observe(this) {
            parseState(it, {
                hotDatas.clear()
                // The field is pointed at the new result list, and that same list is handed to the
                // ticker, so the click positions and the displayed items agree.
                hotDatas = it
                mDatabind.scSearch.setData(hotDatas)
            }, {})
        }

        requestWelfareModel.signResult.observe(this) {
            // A true result refreshes the sign list, which leads to the popup. A false result
            // shows a toast with today's date formatted as yyyy-MM-dd.
            parseState(it, { isSuccess ->
                if (isSuccess) {
                    requestWelfareModel.signList()
                } else {
                    ToastUtils.showShort(
                        TimeUtils.millis2String(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd"
                        ) + " 您已签到"
                    )
                }
            }, {})
        }

        requestWelfareModel.signListResult.observe(this) {
            parseState(it, { datas ->
                if (datas.size > 0) {
                    showSignListPop(datas)
                }
            }, { _ ->
            })
        }
    }

    /**
     * Shows the sign list in an XPopup that does not drag or move with the keyboard and is
     * destroyed on dismiss, so each call builds a fresh SignListPop.
     */
    fun showSignListPop(datas: ArrayList<SignListBean>) {
        val pop = SignListPop(mActivity, datas)
        // 创建一个PopupView
        XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                pop
            ).show()
    }

    override fun onResume() {
        super.onResume()
        // The unread count is refetched on every resume, so the badge reflects notices read on
        // other screens. homeChangeDateEvent is then set to true for its observers.
        requestHomeModel.getNotReadNum()
        eventViewModel.homeChangeDateEvent.value = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_msg -> startActivity(
                Intent(
                    mActivity,
                    NoticeMainActivity::class.java
                )
            )

            // The sign, search and avatar/message actions all require login and send a logged-out
            // user to UserLoginMainActivity instead.
            R.id.tv_sign -> {
                if (!CacheUtil.isLogin()) {
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                } else {
                    requestWelfareModel.sign()
                }
            }

            R.id.tv_search -> {
                if (!CacheUtil.isLogin()) {
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                } else {
                    startActivity(
                        Intent(
                            mActivity,
                            NoticeMainActivity::class.java
                        )
                    )
                }
            }
            R.id.iv_avatar,R.id.tv_message-> {
                if (!CacheUtil.isLogin()) {
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }else{
                    startActivity(Intent(mActivity, ChatDetailsActivity::class.java)
                        .putExtra("botId", botId))
                }
            }

        }
    }

    /**
     * Set from the first row of the bot list and sent as the botId extra when the chat screen is
     * opened.
     */
    var botId = ""
}
