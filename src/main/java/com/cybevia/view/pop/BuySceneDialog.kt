/*
 * A centered popup shows a scene's image and price, and on a button tap asks the server to unlock
 * that scene for the given bot. onCreate wires the clicks and fills the views. createObserver
 * listens for the request model's success and failure results, and both paths hide the progress
 * dialog. On success it shows a toast, runs buySuccessCallback and closes. On failure code 1000 it
 * opens a recharge popup and closes.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.param.UnlockSceneParam
import com.cybevia.ui.bot.bean.SceneListBean
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.ToastUtils
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.view.RoundedImageView
import com.cybevia.viewmodel.request.RequestChatModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BuySceneDialog(val mContext: AppCompatActivity, val sceneListBean: SceneListBean,val bot: String) :
    BaseCenterDialogViewModel<BaseViewModel>(mContext) {

    private val ivImage by lazy { findViewById<RoundedImageView>(R.id.iv_image) }
    private val iv_btn_bg by lazy { findViewById<ImageView>(R.id.iv_btn_bg) }
    private val iv_close by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val tvNum by lazy { findViewById<TextView>(R.id.tv_num) }
    private lateinit var customizeProgressDialog: CustomizeProgressDialog

    private val requestChatModel by lazy { RequestChatModel() }

    override fun onCreate() {
        super.onCreate()
        customizeProgressDialog = CustomizeProgressDialog(mContext)
        iv_close.setOnClickListener{
            dismiss()
        }

        // The views are filled in a posted runnable, so the corner radius and the rounded image
        // load run after the image view's pending layout.
        ivImage.post {
            ivImage.setCornerRadius(DensityUtil.dip2px(context,22f))
            GlideUtils.loadImageRound(context,ivImage,sceneListBean.sceneImgUrl,22)
            // The text is the price followed by the currency unit, for example a price of 30 shows
            // as "30竹豆".
            tvNum.text = "${sceneListBean.price}竹豆"
        }

        // The progress dialog stays up until one of the two observers in createObserver dismisses
        // it.
        iv_btn_bg.setOnClickListener {
            customizeProgressDialog.show()
            requestChatModel.unlockScene(UnlockSceneParam(sceneListBean.sceneId,bot))
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestChatModel.unlockSceneResult.observe(this) {
            customizeProgressDialog.dismiss()
            ToastUtils.makeText("解锁成功")
            buySuccessCallback()
            dismiss()
        }

        // Any code other than 1000 only hides the progress dialog and leaves this dialog open with
        // no message.
        requestChatModel.unlockSceneFailResult.observe(this){
            customizeProgressDialog.dismiss()
            // code 1000: not enough balance to unlock, offer a recharge
            if(it.code == 1000){
                ToastUtils.makeText(it.msg)
                showRechargeDialog()
                dismiss()
            }
        }
    }

    private fun showRechargeDialog(){
        val dialog = UnlockSceneNotEnoughDialog(mContext)
        XPopup.Builder(mContext)
            .enableDrag(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * The caller must assign this before a successful unlock arrives, or reading the lateinit
     * property throws.
     */
    lateinit var buySuccessCallback : () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.buy_scene_dialog_layout
    }

    /**
     * The width is the real screen width minus 112dp. For example, a 1080px screen at density 3
     * gives 1080 − 336 = 744px.
     */
    override fun getPopupWidth(): Int {
        return DensityUtil.getRealScreenWidth(mContext) - DensityUtil.dip2px(mContext,112f)
    }


}
