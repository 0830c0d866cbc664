/*
 * A popup for one bot that shows the user's and the bot's avatars, a level title, a horizontal row
 * of level cards and a three-column grid of scenes. onCreate sets up the grid and sends the
 * bot-details and scene-list requests, and createObserver handles their results. The bot-details
 * result then requests the level list, so chatLevel is set before the title and cards are built.
 * Tapping a scene either opens a purchase popup or starts a chat, and a successful purchase
 * reloads the scene list.
 */
package com.cybevia.view.pop

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.bot.adapter.BotDetailsLevelDialogSceneAdapter
import com.cybevia.ui.bot.adapter.SceneLevelCardAdapter
import com.cybevia.ui.bot.bean.SceneListBean
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatDetailsSceneDialog(val mContext: AppCompatActivity, val botId: String) :
    BaseDialogViewModel<BaseViewModel>(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.chat_details_scene_dialog
    }

    /**
     * Owned by this dialog; all three observers below listen to results from this one instance.
     */
    private val requestChatModel by lazy { RequestChatModel() }

    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val ivUser: ImageView by lazy { findViewById(R.id.iv_user) }
    private val ivBot: ImageView by lazy { findViewById(R.id.iv_bot) }
    private val rvCard: RecyclerView by lazy { findViewById(R.id.rv_card) }
    private val rvImage: RecyclerView by lazy { findViewById(R.id.rv_image) }
    private val botDetailsSceneAdapter: BotDetailsLevelDialogSceneAdapter by lazy {
        BotDetailsLevelDialogSceneAdapter()
    }

    override fun onCreate() {
        super.onCreate()

        // Three columns here must match the span count given to the spacing decoration below.
        rvImage.init(
            GridLayoutManager(mContext, 3),
            botDetailsSceneAdapter
        )
        rvImage.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(mContext, 8f),
                false
            )
        )

        // Both requests are sent together; their results are observed separately, so they may
        // arrive in either order.
        requestChatModel.botDetails(botId)
        requestChatModel.sceneList(botId)
        botDetailsSceneAdapter.setNbOnItemClickListener { _, _, position ->
            val sceneListBean = botDetailsSceneAdapter.data[position]
            // Locked scenes open the purchase dialog, unlocked ones start a chat in that scene
            if (sceneListBean.isUnlock == 0) {
                showBugSceneDialog(sceneListBean)
            } else {
                mContext.startActivity(
                    Intent(mContext, ChatDetailsActivity::class.java)
                        .putExtra("botId", botId)
                        .putExtra("sceneId", sceneListBean.sceneId)
                )
            }
        }
    }

    /**
     * Stays 0 until bot details arrive; the level list is requested only after that, so the range
     * check uses the bot's actual level.
     */
    private var chatLevel = 0
    override fun createObserver() {
        super.createObserver()
        requestChatModel.botDetailsResult.observe(this) {
            GlideUtils.loadCircleAvatar(mContext, ivUser, CacheUtil.getAvatar())
            GlideUtils.loadCircleAvatar(mContext, ivBot, it.avatarUrl)
            chatLevel = it.chatLevel
            requestChatModel.getBotLevelList()
        }
        requestChatModel.getBotLevelListResult.observe(this) {
            // Every level is checked. If ranges overlap, the last match sets the title; if none
            // match, the title is left unchanged.
            for (botLevelListBean in it) {
                if (isNumberInRange(
                        chatLevel,
                        botLevelListBean.startValue,
                        botLevelListBean.endValue
                    )
                ) {
                    tvTitle.text = "亲密旅程·${botLevelListBean.levelName}"
                }
            }
            // Each level-list result builds a new adapter and layout manager, replacing any
            // earlier ones.
            val sceneLevelCardAdapter = SceneLevelCardAdapter(mContext, it.toMutableList(), chatLevel)
            rvCard.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            rvCard.adapter = sceneLevelCardAdapter
        }

        requestChatModel.sceneListResult.observe(this) {
            // Replaces the grid's data with the returned scenes, which is also how a reload after
            // a purchase shows the new unlock states.
            botDetailsSceneAdapter.setList(it)
        }

    }

    private fun showBugSceneDialog(sceneListBean: SceneListBean) {
        val buySceneDialog =
            BuySceneDialog(mContext, sceneListBean, botId)
        // Back press, outside touches and dragging are all disabled, so the popup can only be
        // closed by its own code.
        XPopup.Builder(mContext).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(buySceneDialog)
            .show()
        // Set after show(); on success it requests the scene list again, and the sceneListResult
        // observer refreshes the grid.
        buySceneDialog.buySuccessCallback = {
            requestChatModel.sceneList(botId)
        }
    }

    private fun isNumberInRange(number: Int, lowerBound: Int, upperBound: Int): Boolean {
        // Both bounds are inclusive: with a range of 10..20, both 10 and 20 match.
        return number in lowerBound..upperBound
    }
}
