/*
 * Shows the details of one bot whose id comes from the "botId" intent extra. initView sets up the
 * status bar, toolbar and a flexbox label list, then requests the details from the view model.
 * createObserver fills every view from botDetailsResult each time it emits, and requests the
 * details again whenever createBotSuccessEvent delivers true. The click handler uses the same
 * botId to copy the prompt or open the chat and update screens.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BotListBean
import com.cybevia.databinding.MyBotDetailsLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.CategoryFragmentListLabelItemAdapter
import com.cybevia.ui.bot.bean.BotLabelBean
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestChatModel

class MyBotDetailsActivity  : BaseActivity<RequestChatModel, MyBotDetailsLayoutBinding>(), View.OnClickListener  {
    /**
     * Set once in initView, then reused for each refresh and as the extra passed to the chat and
     * update screens.
     */
    private var botId:String="";
    /**
     * Holds the voice test URL from the latest result. It keeps its old value when a result has no
     * voiceInfo.
     */
    private var audioUrl:String = ""

    /**
     * Lazy, so the same adapter instance is attached to rvTag and later filled by setList in the
     * observer.
     */
    private val categoryFragmentListLabelItemAdapter by lazy { CategoryFragmentListLabelItemAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.titleBar(mDatabind.toolbar)
        bar.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra falls back to an empty id instead of null.
        botId = intent.getStringExtra("botId") ?: ""
        // Labels flow left to right in rows, packed at the start of each row.
        val foxLayoutManager by lazy {
            FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }

        mDatabind.rvTag.init(foxLayoutManager,   categoryFragmentListLabelItemAdapter)
        // The request is sent after rvTag has its adapter, so a result always lands on an
        // initialised list.
        mViewModel.botDetails(botId);
        mDatabind.tvCopy.setOnClickListener (this)
        mDatabind.tvOpenChat.setOnClickListener (this)
        mDatabind.tvUpdate.setOnClickListener (this)

    }



    override fun createObserver() {
        mViewModel.botDetailsResult.observe(this) {
            // The bottom area is shown only when the bot's userId equals the cached user id; any
            // other viewer gets GONE.
            mDatabind.clBottom.visibility = if(it.userId == CacheUtil.getUserId()) View.VISIBLE else View.GONE
            GlideUtils.loadCircleAvatar(this,mDatabind.ivAvatar,it.avatarUrl)
            mDatabind.tvNicknameName.text = it.botName
            mDatabind.tvId.text = "ID："+it.botId
            // Any sex value other than the two shown clears the right-hand icon.
            val rightDrawable = when (it.sex) {
                "男" -> ContextCompat.getDrawable(this, R.mipmap.sex_man_icon) // 男性图标
                "女" -> ContextCompat.getDrawable(this, R.mipmap.sex_women_icon)  // 女性图标
                else -> null // 可选：无图标
            }
            mDatabind.tvNicknameName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
            GlideUtils.loadImageRound(this,mDatabind.ivBg,it.backgroundUrl,0)
            mDatabind.tvContent.text = it.sysPrompt
            mDatabind.tvStart.text = it.welcomeMessage

            // The first chip is a synthetic label with id "-1" holding the orientation name,
            // followed by labelList. For example, two labels give three chips; a null labelList
            // gives one.
            val list = ArrayList<BotLabelBean>()
            list.add(BotLabelBean("-1", it.sexualOrientationName,false))
            it?.labelList?.forEach { b->
                list.add(b)
            }
            categoryFragmentListLabelItemAdapter.setList(list);

            // Voice and model fields change only when their objects are present, so a refresh
            // without them keeps the earlier text.
            if(it.voiceInfo !=null){
                audioUrl = it.voiceInfo.voiceTestUrl
                mDatabind.tvVoiceName.text = it.voiceInfo.voiceName
                mDatabind.tvSex.text = it.voiceInfo.sex
            }
            if(it.modelInfoVo !=null){
                mDatabind.tvModelEn.text = it.modelInfoVo.service
                mDatabind.tvModelZh.text = it.modelInfoVo.modelName
                mDatabind.tvModelRemark.text = it.modelInfoVo.remark
            }
            // auditStatus picks the status text, colour, tvUpdate visibility and left icon. 0
            // shows under review; 1 shows listed or unlisted from isOpen; 2 shows the auditRemark
            // and is the only case that shows tvUpdate. Any other value leaves the text unchanged
            // and clears the icon.
            val rightDrawable1 = when (it.auditStatus) {
                0-> {
                    mDatabind.tvStatus.text = "智能体正在审核中"
                    mDatabind.tvStatus.setTextColor(Color.parseColor("#FFFF9B38"))
                    mDatabind.tvUpdate.visibility =View.GONE
                    ContextCompat.getDrawable(this, R.mipmap.bot_details_shenghe)
                }
                1->{
                    if(it.isOpen==1){
                        mDatabind.tvStatus.text = "已上架"
                    }else{
                        mDatabind.tvStatus.text = "已下架"
                    }
                    mDatabind.tvStatus.setTextColor(Color.parseColor("#FFE9EBEF"))
                    mDatabind.tvUpdate.visibility =View.GONE
                    ContextCompat.getDrawable(this, R.mipmap.bot_details_shagnjia)
                }
                2->{
                    mDatabind.tvStatus.text = "审核未通过："+it.auditRemark
                    mDatabind.tvStatus.setTextColor(Color.parseColor("#E6FF467A"))
                    mDatabind.tvUpdate.visibility =View.VISIBLE
                    ContextCompat.getDrawable(this, R.mipmap.bot_details_shibai)
                }
                else->{
                    null
                }
            }
            mDatabind.tvStatus.setCompoundDrawablesWithIntrinsicBounds(rightDrawable1, null, null, null)
        }

        // A true event, such as after an update succeeds, reloads the details for the same botId.
        eventViewModel.createBotSuccessEvent.observeInActivity(this) {
            if(it){
                mViewModel.botDetails(botId);
            }
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_copy->{
                // Copies the trimmed prompt as currently displayed, not a separately stored value.
                ClipboardUtils.copyText(mDatabind.tvContent.text.toString().trim())
                ToastUtils.makeText("已复制")
            }
            R.id.tv_open_chat->{
                startActivity(Intent(this, ChatDetailsActivity::class.java) .putExtra("botId",botId))
            }
            R.id.tv_update->{
                startActivity(Intent(this, UpdateBotActivity::class.java) .putExtra("botId",botId))
            }
        }
    }
}
