/*
 * Lets the user search dramas by typing or with the search button, pick one and return it through
 * mCallBack. The popup owns a lazily created RequestHomeModel. Its dramaAllListResult is observed
 * from onStart to onStop. Each result replaces the adapter list and resets radioDramaBean to the
 * first flagged item. Item taps flag matching dramaIds and hide the keyboard. Confirm hands the
 * bean to mCallBack and dismisses, so mCallBack must be set before then.
 */
package com.cybevia.view.pop

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.CreateBotSelectDramaAdapter
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestHomeModel

class CreateBotSelectDramaPopup(val mContext: AppCompatActivity) :
    Dialog(mContext, R.style.CustomBottomDialogStyle) {

    private val createBotSelectDramaAdapter by lazy { CreateBotSelectDramaAdapter() }
    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list) }
    private val clRoot: ConstraintLayout by lazy { findViewById(R.id.cl_content) }
    private val etDrama: EditText by lazy { findViewById(R.id.et_drama) }

    lateinit var mCallBack: (RadioDramaBean) -> Unit

    /**
     * This model belongs to this popup alone, so its results reach only the observer added in
     * onStart.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }

    private var radioDramaBean: RadioDramaBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy view properties resolve on first access, so none of them may be touched before
        // the content view is set here.
        setContentView(R.layout.create_bot_select_drama_dialog_layout)
        // 调整最大最小高度
        clRoot.maxHeight = (DensityUtil.getScreenHeight(mContext) * 0.9).toInt()
        // Min and max are equal, so the content is pinned to 90% of screen height, e.g. 2400 px
        // gives 2160.
        clRoot.minHeight = (DensityUtil.getScreenHeight(mContext) * 0.9).toInt()

        rvList.init(
            LinearLayoutManager(mContext),
            createBotSelectDramaAdapter
        )

        createBotSelectDramaAdapter.setEmptyView(R.layout.empty_layout)

        createBotSelectDramaAdapter.setOnItemClickListener { _, view, position ->
            radioDramaBean = createBotSelectDramaAdapter.data[position]
            createBotSelectDramaAdapter.data.forEach {
                // Rows are matched by dramaId, so duplicates of the tapped drama are all flagged
                // and every other row is cleared.
                it.select = it.dramaId == radioDramaBean?.dramaId
            }
            createBotSelectDramaAdapter.notifyDataSetChanged()
            // Closes the keyboard left open by typing in the search field, so the list and confirm
            // button are not covered.
            KeyboardUtils.hideSoftInput(etDrama)

        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            val name = etDrama.text.toString().trim()
            // Trimmed empty input shows a toast and sends no request.
            if (name == "") {
                ToastUtils.makeText("请输入剧名")
                return@setOnClickListener

            }
            requestHomeModel.dramaAllList(true, keyword = name)
        }

        etDrama.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: android.text.Editable?) {
                // Each non-empty edit fires a search with the raw, untrimmed text. Clearing the
                // field sends nothing, so the previous results stay listed.
                if (p0 != null && p0.length > 0) {
                    requestHomeModel.dramaAllList(true, keyword = p0.toString())
                }
            }

        })

        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {

            if (radioDramaBean == null) {
                ToastUtils.makeText("请选择剧集")
                return@setOnClickListener
            }

            mCallBack(radioDramaBean!!)

            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Bound to the activity's lifecycle while the dialog is showing; removed again in onStop.
        requestHomeModel.dramaAllListResult.observe(mContext) { resultState ->
            createBotSelectDramaAdapter.setList(resultState.listData)
            // Restores the choice from the new data, e.g. items A (select false) and B (select
            // true) give B. If no item is flagged or the list is null, the choice becomes null and
            // confirm asks again.
            radioDramaBean = resultState.listData?.firstOrNull { it.select }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes every observer the activity holds on this LiveData; only the one from onStart
        // exists, because the model is private to this popup.
        requestHomeModel.dramaAllListResult.removeObservers(mContext)
    }


}
