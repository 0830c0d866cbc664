/*
 * Shows one of three lists in a single RecyclerView, chosen by the integer "type" argument:
 * collected dramas (0), play records (1) or purchased dramas (2). newInstance stores the type in
 * the arguments, and initView reads it back, attaches the matching adapter and wires that
 * adapter's child clicks. Pull-to-refresh, load-more and the first lazy load all go through
 * getDatas, which asks the request models for the list that belongs to the type. createObserver
 * turns model results into adapter data through loadListData. It also reloads the list after a
 * successful delete or uncollect, and after app-wide events such as login or a bottom-bar refresh.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.MyApplication
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.DramaInfoVo
import com.cybevia.bean.PlayRecordBean
import com.cybevia.bean.PurchasedDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.databinding.DramaFragmentLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaSeriesNewPlayActivity
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class ListenChildFragment : BaseFragment<BaseViewModel, DramaFragmentLayoutBinding>() {
    /**
     * Selects which list this instance shows; it stays 0 (collected dramas) when the fragment has
     * no arguments, because initView only overwrites it from them.
     */
    var type = 0
    var currentPosition = 0

    /**
     * Each adapter is created lazily, and only the one matching type is attached to rvList in
     * initView.
     */
    private val dramaVerticalAdapter: DramaVerticalAdapter by lazy { DramaVerticalAdapter() }
    /**
     * Filled by the collectSubjectListResult observer in createObserver.
     */
    internal val dramaSubjectAdapter: DramaSubjectAdapter by lazy { DramaSubjectAdapter() }

    private val playListAdapter by lazy { PlayRecoedListAdapter() }


    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    internal val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val purchasedAdapter by lazy { PurchasedAdapter() }


    companion object {
        /**
         * Builds the fragment with its type in the arguments Bundle under "type", so initView can
         * read it back after the fragment is created.
         */
        fun newInstance(type: Int): ListenChildFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = ListenChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            type = getInt("type")
        }

        when (type) {
            0 -> {
                // Each branch pairs one adapter with rvList and gives it the shared empty layout
                // for an empty list.
                mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter)
                dramaVerticalAdapter.setEmptyView(R.layout.empty_layout)

                // Child clicks: item_v opens the drama detail page for that row, and iv_del
                // toggles the collect state; the saveOrCancelCollect result observer then reloads
                // this list from the start. The !! throws if the row has no dramaId.
                dramaVerticalAdapter.setNbOnItemChildClickListener { _, v, position ->
                    when (v.id) {
                        R.id.item_v -> {
                            startActivity(
                                Intent(
                                    mActivity,
                                    DramaDetailActivity::class.java
                                ).putExtra(
                                    "dramaId",
                                    dramaVerticalAdapter.data[position].dramaId
                                )
                            )
                        }

                        R.id.iv_del -> {
                            requestHomeModel.saveOrCancelCollect(dramaVerticalAdapter.data[position].dramaId!!)
                        }


                    }
                }
            }

            1 -> {
                mDatabind.rvList.init(LinearLayoutManager(mActivity), playListAdapter)
                playListAdapter.setEmptyView(R.layout.empty_layout)
                // item_v opens the player on the record's last-played series with "history" set to
                // true; if lastDramaSeries is null, the series id extra is null. iv_del deletes
                // the record by dramaId, and playRecordDelResult then reloads the first page.
                playListAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {

                        R.id.item_v -> {
                            startActivity(
                                Intent(
                                    mActivity,
                                    DramaSeriesNewPlayActivity::class.java
                                ).putExtra(
                                    "dramaSeriesId",
                                    playListAdapter.data[position].lastDramaSeries?.dramaSeriesId
                                )
                                    .putExtra("history", true)
                            )
                        }

                        R.id.iv_del -> {
                            requestUserModel.playRecordDel(playListAdapter.data[position].dramaId)
                        }

                    }
                }
            }

            2 -> {
                mDatabind.rvList.init(LinearLayoutManager(mActivity), purchasedAdapter)
                purchasedAdapter.setEmptyView(R.layout.empty_layout)
                // Only item_v is handled here, even though PurchasedAdapter also registers iv_del
                // as a clickable child.
                purchasedAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {

                        R.id.item_v -> {
                            startActivity(
                                Intent(
                                    mActivity,
                                    DramaDetailActivity::class.java
                                ).putExtra(
                                    "dramaId", purchasedAdapter.data[position].dramaId
                                )
                            )
                        }

                    }
                }
            }

        }

        // Pull-to-refresh requests from the start (true), while load-more asks for the next page
        // (false) of the same list.
        mDatabind.refresh.setOnRefreshListener { getDatas(true) }
        mDatabind.refresh.setOnLoadMoreListener { getDatas(false) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first fetch happens on lazy load rather than in initView, so the adapter and
        // listeners are already in place when results arrive.
        getDatas(true)
    }

    override fun createObserver() {
        //登录成功的事件
        eventViewModel.loginSuccess.observeInFragment(this) {
            // Only the purchased list depends on login here, so the other types ignore this event.
            if (it && type == 2) {
                getDatas(true)
            }
        }
        //刷新底部收听的事件
        eventViewModel.bottomBarRefreshEvent.observeInFragment(this) {
            // Reloads from the start only when the bottom bar sends the "listen" tab key.
            if (it == "listen") {
                getDatas(true)
            }
        }

        //音乐状态改变时的事件
        eventViewModel.metaChangedEvent.observeInFragment(this) {
            LogUtils.debugInfo("MetaChangedEvent")
            dismissLoading()
        }

        // Both refresh and load-more results for play records arrive here, and loadListData fills
        // the adapter and the refresh layout from them.
        requestUserModel.playRecordQueryResult.observe(this) {
            loadListData(it, playListAdapter, mDatabind.refresh)
        }

        requestUserModel.collectDramaListV2Result.observe(this) {

            loadListData(it, dramaVerticalAdapter, mDatabind.refresh)
        }
        //收藏的系列剧
        requestUserModel.collectSubjectListResult.observe(this) {
            // On success the subject list replaces the adapter data; an error is ignored and
            // leaves the old list in place.
            parseState(it, { result ->
                //设置数据
                dramaSubjectAdapter.setList(result)
                dramaSubjectAdapter.notifyDataSetChanged()
            }, {
            })
        }
        //免费时长接口
        requestHomeModel.freeDurationResult.observe(this) {
            // A freeDuration above zero turns the global hasDuration flag on, and 0 turns it off;
            // freeDurationChange is set to 1 before hasDuration is updated.
            parseState(it, { result ->
                //设置全局免费时长
                eventViewModel.freeDurationChange.value = 1
                MyApplication.hasDuration = result.freeDuration > 0}
                ,
                {
                })
        }
        //取消收藏
        requestHomeModel.saveOrCancelCollectResult.observe(this) {
            parseState(it, {
                // Only the collected-drama list shows collect toggles, so other types skip the
                // reload.
                if (type == 0) {
                    requestUserModel.collectDramaListV2(true)
                }
            },
                { })
        }

        requestUserModel.playRecordDelResult.observe(this) {
            parseState(it, {
                // After one record is removed, the record list is fetched again from the first
                // page so positions match the server.
                requestUserModel.playRecordQuery(true)
            }, {
            })

        }

        //监听全部删除
        requestUserModel.playRecordAllDelResult.observe(this) { it ->
            parseState(it, { requestUserModel.playRecordQuery(true) }, {
            })
        }


        eventViewModel.recordClean.observeInFragment(this) {
            // Values 1 and 0 have no action here. Value 2 deletes all play records on the server
            // and clears the local watch list in ObjectBox; playRecordAllDelResult then reloads
            // the list.
            when (it) {
                1 -> {
                    //清除播放记录选中
                }

                0 -> {
                    //播放记录全选
                }

                2 -> {
                    //播放记录确认删除
                    requestUserModel.playRecordAllDel()
                    //删除播放记录
                    ObjectBox.deleteAllWatch(ObjectBox.watchList)
                }


            }

        }


        requestUserModel.purchasedListV2Result.observe(this) {
            //获取到数据加入后台cacheList
            val cacheList = ArrayList<DramaInfoVo>()
            (0 until it.listData.size).forEach { index ->
                it.listData[index].dramaInfoVo?.apply {
                    cacheList.add(this)
                }
            }
            loadListData(it, purchasedAdapter, mDatabind.refresh)
        }

    }

    fun getDatas(isRefresh: Boolean) {
        // Maps the type to one request; isRefresh true restarts paging and false loads the next
        // page. Types 2, 3 and 4 all request the purchased list, and any other type requests
        // nothing.
        when (type) {
            0 -> {
                requestUserModel.collectDramaListV2(isRefresh)
            }

            1 -> {
                //控制是否刷新从0开始
                requestUserModel.playRecordQuery(isRefresh)

            }

            2, 3, 4 -> {
                requestUserModel.purchasedDramaListV2(isRefresh)

            }
        }

    }


    /**
     * 剧垂直列表
     */

    class DramaVerticalAdapter :
        BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_vertical_style1) {
        init {
            // Registering these ids is what lets the fragment's child-click listener receive taps
            // on them.
            addChildClickViewIds(
                R.id.item_v,
                R.id.iv_del
            )
        }

        override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
            // Every field comes from the nested dramaInfoVo, so when it is null no view in the row
            // is set.
            item.dramaInfoVo?.apply {
                holder.setText(R.id.item_tv_title, name)
                // The episode count is shown as "共N集", for example "共12集" for a total of 12.
                holder.setText(R.id.tv_count1, "共${dramaSeriesTotal}集")
                holder.setText(R.id.tv_desc, synopsis)
                holder.setText(R.id.tv_state, stateFlag)
                val view = holder.getView<ImageView>(R.id.item_iv)
                GlideUtils.loadImageRound(context,view, coverImgUrl , 4)
                // The subtitle tag is hidden when isSubtitleFile is "0", and the last-update text
                // is hidden when lastUpdate is empty.
                holder.setGone(R.id.tv_zimu, isSubtitleFile == "0")
                holder.setGone(R.id.tv_last_update, lastUpdate == "")

                holder.setText(R.id.tv_last_update, lastUpdate)
            }
        }

    }


    /**
     * 系列剧
     */

    class DramaSubjectAdapter :
        BaseQuickAdapter<RadioSubjectBean, BaseViewHolder>(R.layout.item_drama_subject) {
        init {
            addChildClickViewIds(
                R.id.item_close,
                R.id.v_detail
            )
        }

        override fun convert(holder: BaseViewHolder, item: RadioSubjectBean) {
            // The close button is always shown in this list.
            holder.setGone(R.id.item_close, false)
            holder.setText(R.id.tv_subject_title, item.subjectName)
            holder.setText(R.id.tv_desc, item.synopsis)
            // A null collectNum hides both the collect count and its tag icon.
            holder.setGone(R.id.tv_collect, item.collectNum == null)
            holder.setGone(R.id.iv_tag2, item.collectNum == null)
            holder.setText(R.id.tv_collect, item.collectNum)
            holder.setText(
                R.id.tv_count1,
                item.dramaInfoVoList!!.size.toString()
            )
            val cover = holder.getView<ImageView>(R.id.iv_cover)
            GlideUtils.loadImageRound(context,cover, item.firstCoverImgUrl, 8)
        }

    }


    /**
     * 播放记录
     */

    class PlayRecoedListAdapter :
        BaseQuickAdapter<PlayRecordBean, BaseViewHolder>(R.layout.item_drama_play_record),
        LoadMoreModule {
        init {
            addChildClickViewIds(
                R.id.iv_del,
                R.id.item_v
            )
        }

        override fun convert(holder: BaseViewHolder, item: PlayRecordBean) {
            holder.setText(R.id.item_tv_title, item.name)
            item.lastDramaSeries?.apply {
                // Prefixes the last-watched series name with "观看至"; when lastDramaSeries is null,
                // tv_last is not set for this row.
                holder.setText(R.id.tv_last, "观看至" + this.name)
            }

            holder.setText(R.id.tv_desc, item.synopsis)
            GlideUtils.loadImageRound(context,
                holder.getView<ImageView>(R.id.item_iv),
                item.coverImgUrl, 4
            )
        }

    }


    /**
     * 已支付的剧
     */

    class PurchasedAdapter :
        BaseQuickAdapter<PurchasedDramaBean, BaseViewHolder>(R.layout.item_pras_v2),
        LoadMoreModule {

        init {
            addChildClickViewIds(
                R.id.iv_del,
                R.id.item_v
            )
        }

        override fun convert(holder: BaseViewHolder, item: PurchasedDramaBean) {
            // The !! throws if a purchased entry comes without dramaInfoVo.
            val dramaInfoVo = item.dramaInfoVo!!
            val view = holder.getView<ImageView>(R.id.item_iv)
            GlideUtils.loadImageRound(context,view, dramaInfoVo.coverImgUrl, 8)
            holder.setText(R.id.item_tv_title, dramaInfoVo.name)
            holder.setText(R.id.tv_desc, dramaInfoVo.synopsis)
            // The total count fills the text, for example 20 gives "更新至第 20 集".
            holder.setText(R.id.tv_last, "更新至第 ${dramaInfoVo.dramaSeriesTotal} 集")

        }

    }


}
