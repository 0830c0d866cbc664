/*
 * Shows one bot's profile, its level track and its scene grid, and routes scene taps either to a
 * chat screen or to a purchase dialog. initView reads the bot id, prepares the grid and starts the
 * details and user-info requests. The details observer fills the header, stores the chat level and
 * only then requests the level list and scene list, so those two always follow a details response.
 * A successful purchase in the dialog reloads the scene list for the same bot.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.BotDetailsLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.bot.adapter.BotDetailsLevelAdapter
import com.cybevia.ui.bot.adapter.BotDetailsSceneAdapter
import com.cybevia.ui.bot.adapter.CategoryFragmentListLabelItemAdapter
import com.cybevia.ui.bot.bean.SceneListBean
import com.cybevia.utils.GlideUtils
import com.cybevia.view.EqualSpacingLayoutManager
import com.cybevia.view.pop.BuySceneDialog
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.ext.parseState

class BotDetailsActivity : BaseActivity<RequestChatModel, BotDetailsLayoutBinding>() {
    /**
     * Stays 0 until a details response arrives; the level adapter is built with whatever value
     * this holds when the level list returns.
     */
    private var chatLevel = 0
    /**
     * Falls back to an empty string when the extra is missing; the same id is sent to every
     * request, the chat screen and the purchase dialog.
     */
    private var botId = ""
    private val botDetailsSceneAdapter: BotDetailsSceneAdapter by lazy { BotDetailsSceneAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.titleBar(mDatabind.toolbar)
        bar.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        botId = intent.getStringExtra("botId") ?: ""

        // Three columns with 8dp gaps; the false flag leaves no spacing on the outer edges.
        mDatabind.rvImage.init(GridLayoutManager(this, 3), botDetailsSceneAdapter)
        mDatabind.rvImage.addItemDecoration(
            GridSpacingItemDecoration(3,
                DensityUtil.dip2px(this, 8f),
            false
        )
        )
        // Only details and user info are requested here; the other lists wait for the details
        // observer.
        mViewModel.botDetails(botId)
        requestUserModel.getUserInfo()
        // The seek bar only displays the chat level, so touches are swallowed
        mDatabind.seekBar.setOnTouchListener { _, _ -> true }
        botDetailsSceneAdapter.setNbOnItemClickListener { adapter, view, position ->
            val data = botDetailsSceneAdapter.data[position] as SceneListBean
            // An isUnlock of 0 opens the purchase dialog; any other value opens chat with both the
            // bot id and the scene id.
            if (data.isUnlock == 0) {
                showBugSceneDialog(data)
            } else {
                startActivity(
                    Intent(this@BotDetailsActivity, ChatDetailsActivity::class.java)
                        .putExtra("botId", botId)
                        .putExtra("sceneId", data.sceneId)
                )
            }
        }
    }

    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    override fun createObserver() {
        requestUserModel.userInfoData.observe(this) {
            parseState(it, {
                GlideUtils.loadCircleAvatar(this,
                    mDatabind.ivUser,
                    it.avatar
                )
            })
        }
        mViewModel.botDetailsResult.observe(this) { bean ->
            chatLevel = bean.chatLevel
            GlideUtils.loadCircleAvatar(
                this@BotDetailsActivity,
                mDatabind.ivAvatar,
                bean.avatarUrl
            )

            GlideUtils.loadCircleAvatar(this@BotDetailsActivity, mDatabind.ivBot, bean.avatarUrl)

            mDatabind.tvNicknameName.setText(bean.botName)
            mDatabind.tvId.setText("ID：${bean.botId}")

            GlideUtils.loadImageRound(this@BotDetailsActivity, mDatabind.ivBg, bean.backgroundUrl, 0)

            mDatabind.tvContent.setText(bean.botInfo)

            // A new tag adapter and layout manager are attached on every details response,
            // replacing the previous ones.
            val adapter = CategoryFragmentListLabelItemAdapter()
            mDatabind.rvTag.init(
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
                adapter
            )
            adapter.setList(bean.labelList)
            // The progress mirrors the level directly, so level 3 gives progress 3.
            mDatabind.seekBar.setProgress(chatLevel)
            mViewModel.getBotLevelList()
            mViewModel.sceneList(botId)
        }
        mViewModel.getBotLevelListResult.observe(this) {
            val equalSpacingLayoutManager = EqualSpacingLayoutManager(this)
            mDatabind.rvList.setLayoutManager(equalSpacingLayoutManager)
            // The adapter receives a mutable copy of the levels plus the stored level.
            val botDetailsLevelAdapter = BotDetailsLevelAdapter(this, it.toMutableList(), chatLevel)
            mDatabind.rvList.setAdapter(botDetailsLevelAdapter)
        }
        mViewModel.sceneListResult.observe(this) {
            // Replaces the whole grid, including after a purchase reload.
            botDetailsSceneAdapter.setList(it)
        }
    }

    override fun initData() {
    }

    private fun showBugSceneDialog(data: SceneListBean) {
        val dialog = BuySceneDialog(this, data, botId)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(dialog).show()
        // Assigned after show; on success it refetches the scenes for the current bot id.
        dialog.buySuccessCallback = {
            mViewModel.sceneList(botId)
        }
    }
}
