/*
 * Two observers put paged bot lists into adapters. The home version passes every row to
 * homeBotListAdapter. The MineFragment version stores a bot id and lists only the rows whose
 * botType is 0.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.BotListBean
import kotlin.jvm.internal.Lambda

/** bot 列表刷新 */
internal class BotListObserver(private val fragment: HomeChildFragment) :
    (ApiPagerResponse<List<BotListBean>>) -> Unit {
    override fun invoke(it: ApiPagerResponse<List<BotListBean>>) {
        fragment.homeBotListAdapter.setList(it.rows)
    }
}

// MineFragment's observer of the same name (was BotListObserver.2.kt).
internal  class BotListObserverMine(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<ApiPagerResponse<List<BotListBean>>, Unit> {

    override fun invoke(it: ApiPagerResponse<List<BotListBean>>) {
        //记录第一个botType为1的botId
        if (it.rows.isNotEmpty()) {
            // Only the first row with botType 1 is stored; if there is none, botId keeps its
            // previous value.
            val bean: BotListBean? = it.rows?.firstOrNull { bot -> bot.botType == 1 }
            bean?.let {
                fragment.run {
                    botId = bean.botId
                }
            }
        }
        //列表只保留botType为0的
        val list  = ArrayList<BotListBean>()
        it.rows.forEach { b ->
            if (b.botType == 0){
                list.add(b)
            }
        }
        fragment.run {
            mineBotListAdapter.setList(list)
        }
    }
}
