/*
 * Lets the user pick one model from a list and hands it back to the caller. An optional incoming
 * "modelId" preselects the matching row once the list loads. Tapping a row replaces the selection.
 * Confirming returns result code 201 with the model's id, avatar and name, and its remark under
 * the key "service".
 */
package com.cybevia.ui.bot.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.SelectModelListLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.SelectModelListAdapter
import com.cybevia.ui.bot.bean.GetModelListBean
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestChatModel

class SelectModelListActivity:BaseActivity<RequestChatModel, SelectModelListLayoutBinding>() {
    /**
     * This stays null until a row is tapped or the incoming id matches a loaded model, and
     * confirming is refused while it is null.
     */
    private var selectModel: GetModelListBean? = null
    private val selectModelListAdapter by lazy { SelectModelListAdapter()}
    //页面传入的modelId
    private var modelId:String = ""
    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(mDatabind.toolbar)
            .init()
        // A missing extra becomes "", which createObserver treats as no preselection.
        modelId = intent.getStringExtra("modelId") ?: ""
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.rvModel.init(LinearLayoutManager(this), selectModelListAdapter)
        mViewModel.getModelList()
        selectModelListAdapter.setOnItemClickListener { adapter, view, position ->
            selectModel = selectModelListAdapter.data[position]
            //选择后ID更新
            modelId = selectModel?.modelId ?: ""
            //选择后刷新
            selectModelListAdapter.data.forEach {
                // Only rows with the chosen modelId are marked; every other row is cleared.
                it.isSelect = it.modelId == selectModel?.modelId
            }
            selectModelListAdapter.notifyDataSetChanged()
        }
        mDatabind.tvSure.setOnClickListener {
            // Confirming is refused while no model is selected.
            if (selectModel == null) {
                ToastUtils.makeText("请选择智能体")
                return@setOnClickListener
            }
            // The remark is returned under the key "service", and the other extras use the model's
            // own field names.
            setResult(201, Intent().apply {
                putExtra("modelId",selectModel?.modelId)
                putExtra("service",selectModel?.remark)
                putExtra("modelAvatarUrl",selectModel?.modelAvatarUrl)
                putExtra("modelName",selectModel?.modelName)
            })
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.getModelListResult.observe(this, Observer {
            // When the list loads, any row matching modelId is marked. selectModel becomes the
            // first match, or null if none matches, so an unknown id leaves confirm blocked until
            // the user taps a row.
            if (modelId != ""){//说明编辑之前已经选择了模型
                it.forEach { model->
                    model.isSelect = model.modelId == modelId//给一个标识
                }
                selectModel = it.firstOrNull { model -> model.modelId == modelId }
            }
            selectModelListAdapter.setList(it)
        })
    }

    override fun initData() {
    }
}
