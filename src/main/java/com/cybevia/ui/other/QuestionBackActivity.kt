package com.cybevia.ui.other

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.QuestionBackLayoutBinding
import com.cybevia.ui.fragment.QuestionBackFragment
import com.cybevia.view.pop.QuestionSubmitPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 问题反馈: the user's feedback of every class (QuestionBackFragment "0") and "提交问题", which
 * opens the feedback form; the list reloads itself when a question is added.
 */
class QuestionBackActivity : BaseActivity<BaseViewModel, QuestionBackLayoutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mDatabind.vContent.id, QuestionBackFragment("0"))
                .commit()
        }
        mDatabind.tvSubmit.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true).autoOpenSoftInput(false).enableDrag(false)
                .asCustom(QuestionSubmitPopup(this)).show()
        }
    }
}
