/*
 * Lets the user pick a voice from a list loaded through the view model, preview its sample audio
 * and send the choice back to the caller. The result of voiceList() arrives in createObserver,
 * which fills allList and preselects the voice whose code the caller passed in. A row tap only
 * marks that row as selected. The play button marks the row and plays its test URL in a single
 * MediaPlayer, sending payload updates to the adapter. The three filter tabs rebuild the shown
 * list from allList, and the create button returns the selected row to the caller.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.SelectVoiceLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.bot.adapter.SelectVoiceListAdapter
import com.cybevia.ui.bot.bean.VoiceListBean
import com.cybevia.utils.ToastUtils
import com.cybevia.view.AudioPlayView
import com.cybevia.viewmodel.request.RequestChatModel

class SelectVoiceListActivity :BaseActivity<RequestChatModel,SelectVoiceLayoutBinding>() {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Voice code passed in by the caller and used to preselect a row once the list loads; empty
     * means no preselection.
     */
    private var voiceCode = ""
    private val selectVoiceListAdapter by lazy { SelectVoiceListAdapter() }
    /**
     * Index into the list the adapter currently shows, not into allList, so every filter change
     * resets it; -1 means nothing is selected.
     */
    private var currentPos = -1//当前选中音色
    /**
     * Unfiltered list kept so the filter tabs can rebuild subsets; the adapter holds the same item
     * objects, so isSelect changes affect both.
     */
    private val allList = arrayListOf<VoiceListBean>()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            titleBar(mDatabind.toolbar)
            init()
        }
        voiceCode = intent.getStringExtra("voiceCode") ?: ""
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.rvStyle.init(LinearLayoutManager(this),selectVoiceListAdapter)
        mViewModel.voiceList()
        selectVoiceListAdapter.setNbOnItemClickListener { adapter, view, position ->
            currentPos = position
            val temp = selectVoiceListAdapter.data[position]
            selectVoiceListAdapter.data.forEach {
                if (it.id == temp.id){
                    it.isSelect = true
                }else{
                    it.isSelect = false
                }
            }
            selectVoiceListAdapter.notifyDataSetChanged()


        }
        selectVoiceListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.audio_play -> {
                    // A second tap on the row that is playing stops it and restores its play state
                    // instead of restarting the preview.
                    if (mediaPlayer?.isPlaying == true && currentPos == position) {
                        mediaPlayer?.stop()
                        selectVoiceListAdapter.notifyItemChanged(position,"play")
                        return@setNbOnItemChildClickListener
                    }
                    // 切换至指定音色  停止上一个音色
                    if (currentPos != -1){
                        // getViewByPosition returns null when the previous row is not bound on
                        // screen, and then that view is not reset here.
                        adapter.getViewByPosition(currentPos, R.id.audio_play)?.let {
                            it as AudioPlayView
                            if (it.state != AudioPlayView.State.PLAY) {
                                it.state = AudioPlayView.State.PLAY
                            }
                        }
                    }
                    currentPos = position
                    selectVoiceListAdapter.notifyItemChanged(currentPos,"loading")
                    val temp = selectVoiceListAdapter.data[currentPos]

                    selectVoiceListAdapter.data.forEach {
                        if (it.id == temp.id){
                            it.isSelect = true
                        }else{
                            it.isSelect = false
                        }
                    }
                    selectVoiceListAdapter.notifyDataSetChanged()

                    // The old player is released before a new one is made, so only one preview
                    // player holds native resources.
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                    try {
                        mediaPlayer?.setDataSource(temp.voiceTestUrl)
                        // Preparing is asynchronous, so playback starts in the prepared listener;
                        // the row goes from loading to playing, then back to play on completion or
                        // error.
                        mediaPlayer?.prepareAsync()
                        mediaPlayer?.setOnPreparedListener {
                            mediaPlayer?.start()
                            selectVoiceListAdapter.notifyItemChanged(currentPos,"playing")
                        }
                        mediaPlayer?.setOnCompletionListener {
                            selectVoiceListAdapter.notifyItemChanged(currentPos,"play")
                        }
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        mediaPlayer?.setOnErrorListener { mp, what, extra ->
                            selectVoiceListAdapter.notifyItemChanged(currentPos,"play")
                            true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        selectVoiceListAdapter.notifyItemChanged(currentPos,"play")
                    }
                }
            }
        }
        mDatabind.tvCreate.setOnClickListener{
            // Nothing is returned until a row is selected.
            if (currentPos == -1){
                ToastUtils.makeText("请选择音色")
                return@setOnClickListener
            }
            val temp = selectVoiceListAdapter.data[currentPos]
            val intent = Intent()
            intent.putExtra("voiceName",temp.voiceName)
            intent.putExtra("voiceCode",temp.voiceCode)
            intent.putExtra("voiceTestUrl",temp.voiceTestUrl)
            intent.putExtra("sex",temp.sex)
            // The caller gets result code 203 with the name, code, test URL and sex of the
            // selected voice.
            setResult(203,intent)
            finish()
        }
        // Each tab stops any preview, clears the selection because indices will refer to a new
        // list, and highlights only itself.
        mDatabind.tvAll.setOnClickListener{//全部
            if (mediaPlayer?.isPlaying == true){
                mediaPlayer?.stop()
            }
            currentPos = -1
            mDatabind.tvAll.setSolid(Color.parseColor("#FFFE576F"))
            mDatabind.tvWomen.setSolid(Color.parseColor("#00000000"))
            mDatabind.tvMan.setSolid(Color.parseColor("#00000000"))
            allList.forEach {
                it.isSelect = false
            }
            selectVoiceListAdapter.setList(allList)
        }
        mDatabind.tvMan.setOnClickListener {//男
            if (mediaPlayer?.isPlaying == true){
                mediaPlayer?.stop()
            }
            currentPos = -1
            mDatabind.tvAll.setSolid(Color.parseColor("#00000000"))
            mDatabind.tvWomen.setSolid(Color.parseColor("#00000000"))
            mDatabind.tvMan.setSolid(Color.parseColor("#FFFE576F"))
            // The filter keeps items whose sex text contains the tab's character; clearing
            // isSelect also clears it in allList, since the objects are shared.
            val manList = allList.filter {
                it.sex.contains("男")
            }

            manList.forEach {
                it.isSelect = false
            }
            selectVoiceListAdapter.setList(manList)
        }
        mDatabind.tvWomen.setOnClickListener {//女
            if (mediaPlayer?.isPlaying == true){
                mediaPlayer?.stop()
            }
            currentPos = -1
            mDatabind.tvAll.setSolid(Color.parseColor("#00000000"))
            mDatabind.tvWomen.setSolid(Color.parseColor("#FFFE576F"))
            mDatabind.tvMan.setSolid(Color.parseColor("#00000000"))
            val womenList = allList.filter {
                it.sex.contains("女")
            }
            womenList.forEach {
                it.isSelect = false
            }
            selectVoiceListAdapter.setList(womenList)
        }

    }

    override fun createObserver() {
        mViewModel.voiceListResult.observe(this){
            allList.clear()
            allList.addAll(it)
            // Preselection: indexOfFirst gives -1 when no item has the passed code, which leaves
            // nothing selected.
            if (voiceCode != ""){
                it.forEach { itemVoice ->
                    itemVoice.isSelect = itemVoice.voiceCode == voiceCode
                }
                currentPos = it.indexOfFirst { itemVoice -> itemVoice.voiceCode == voiceCode }
            }

            selectVoiceListAdapter.setList(it)
        }
    }

    override fun initData() {
    }

    /**
     * The player is released with the activity so that audio does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
