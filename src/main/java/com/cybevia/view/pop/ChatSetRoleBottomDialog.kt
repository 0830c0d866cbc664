/*
 * A bottom dialog collects a nickname, a gender choice and a self-description, shows live
 * character counters for the two text fields, and submits all three values through
 * RequestChatModel.roleSet. onCreate wires the listeners: text watchers refresh the counters,
 * three gender buttons write the shared gender field and restyle each other, and the confirm
 * button validates the inputs before sending a ChatSetRoleParam. createObserver watches
 * roleSetResult, and on a true result it runs mCallBack, shows a toast and closes the dialog.
 */
package com.cybevia.view.pop

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.param.ChatSetRoleParam
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatSetRoleBottomDialog(val mContext: AppCompatActivity) :
    BaseDialogViewModel<BaseViewModel>(mContext) {

    /**
     * Invoked only when roleSetResult emits true. It must be assigned before then, because reading
     * an unassigned lateinit property throws.
     */
    lateinit var mCallBack: () -> Unit //callback

    /**
     * Each view is looked up lazily, so findViewById runs when the listener setup in onCreate
     * first uses it rather than when the dialog is constructed.
     */
    private val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val etNickname: EditText by lazy { findViewById<EditText>(R.id.et_nickname) }
    private val etWho: EditText by lazy { findViewById<EditText>(R.id.et_who) }
    private val tvNicknameNum: TextView by lazy { findViewById<TextView>(R.id.tv_nickname_num) }
    private val tvWhoNum: TextView by lazy { findViewById<TextView>(R.id.tv_who_num) }
    private val tvMan: SuperTextView by lazy { findViewById<SuperTextView>(R.id.tv_man) }
    private val tvWomen: SuperTextView by lazy { findViewById<SuperTextView>(R.id.tv_women) }
    private val tvNotKown: SuperTextView by lazy { findViewById<SuperTextView>(R.id.tv_not_kown) }
    private val tvSure: SuperTextView by lazy { findViewById<SuperTextView>(R.id.tv_sure) }

    /**
     * One request model per dialog instance; createObserver observes its roleSetResult.
     */
    private val requestChatModel: RequestChatModel by lazy { RequestChatModel() }
    /**
     * An empty value means no gender has been picked yet, and the confirm button refuses to submit
     * while it stays empty. Only the three gender click handlers assign it.
     */
    private var gender = ""

    override fun getImplLayoutId(): Int {
        return R.layout.chat_set_role_bottom_dialog
    }

    override fun onCreate() {
        super.onCreate()

        ivClose.setOnClickListener {
            dismiss()
        }

        //Nickname editText change
        etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The counter shows the current length over 12. For example, typing five characters
            // shows "5/12". The 12 is only displayed here; this code does not cap the input.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    tvNicknameNum.text = "0/12"
                } else {
                    tvNicknameNum.text = "${s.length}/12"
                }
            }
        })

        //Who am i editText change
        etWho.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same counter logic as the nickname field, but over 120. For example, 30 characters
            // shows "30/120".
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    tvWhoNum.text = "0/120"
                } else {
                    tvWhoNum.text = "${s.length}/120"
                }
            }
        })

        // Each gender handler stores its own label in gender, gives its own button the highlighted
        // solid, stroke and text colors, and resets the other two buttons to the plain colors.
        // Only the last-clicked button therefore looks selected, and gender matches it.
        tvMan.setOnClickListener {
            gender = "男"
            tvMan.solid = Color.parseColor("#FF1E0E11")
            tvMan.strokeColor = Color.parseColor("#FFFE576F")
            tvMan.textColor = Color.parseColor("#FFFE576F")
            tvWomen.solid = Color.parseColor("#FF1C1D20")
            tvWomen.strokeColor = Color.parseColor("#FF1C1D20")
            tvWomen.textColor = Color.parseColor("#FF6B6C6E")
            tvNotKown.solid = Color.parseColor("#FF1C1D20")
            tvNotKown.strokeColor = Color.parseColor("#FF1C1D20")
            tvNotKown.textColor = Color.parseColor("#FF6B6C6E")
        }
        tvWomen.setOnClickListener {
            gender = "女"
            tvWomen.solid = Color.parseColor("#FF1E0E11")
            tvWomen.strokeColor = Color.parseColor("#FFFE576F")
            tvWomen.textColor = Color.parseColor("#FFFE576F")
            tvMan.solid = Color.parseColor("#FF1C1D20")
            tvMan.strokeColor = Color.parseColor("#FF1C1D20")
            tvMan.textColor = Color.parseColor("#FF6B6C6E")
            tvNotKown.solid = Color.parseColor("#FF1C1D20")
            tvNotKown.strokeColor = Color.parseColor("#FF1C1D20")
            tvNotKown.textColor = Color.parseColor("#FF6B6C6E")
        }
        tvNotKown.setOnClickListener {
            gender = "未知"
            tvNotKown.solid = Color.parseColor("#FF1E0E11")
            tvNotKown.strokeColor = Color.parseColor("#FFFE576F")
            tvNotKown.textColor = Color.parseColor("#FFFE576F")
            tvMan.solid = Color.parseColor("#FF1C1D20")
            tvMan.strokeColor = Color.parseColor("#FF1C1D20")
            tvMan.textColor = Color.parseColor("#FF6B6C6E")
            tvWomen.solid = Color.parseColor("#FF1C1D20")
            tvWomen.strokeColor = Color.parseColor("#FF1C1D20")
            tvWomen.textColor = Color.parseColor("#FF6B6C6E")
        }

        // The checks run in order: nickname, then gender, then self-description. The first failing
        // check shows a toast and returns, so at most one message appears and no request is sent.
        // Inputs are trimmed first, so text made only of spaces counts as empty.
        tvSure.setOnClickListener {
            val name = etNickname.text.toString().trim()
            if (name == "") {
                ToastUtils.makeText("请输入昵称")
                return@setOnClickListener
            }

            if (gender == "") {
                ToastUtils.makeText("请选择性别")
                return@setOnClickListener
            }

            val audience = etWho.text.toString().trim()
            if (audience == "") {
                ToastUtils.makeText("请输入身份认知")
                return@setOnClickListener
            }

            // Reached only when all three values are non-empty. The outcome is handled through
            // roleSetResult in createObserver, not here.
            requestChatModel.roleSet(ChatSetRoleParam(name, gender, audience))
        }

    }

    override fun createObserver() {
        super.createObserver()
        //setRole
        requestChatModel.roleSetResult.observe(this) {
            // A false result does nothing, so the dialog stays open with its inputs intact and the
            // user can confirm again.
            if (it) {
                mCallBack.invoke()
                ToastUtils.makeText("设置成功")
                dismiss()
            }
        }
    }

}
