/*
 * Centered dialog that shows the release notes for a version and drives an APK download and
 * install from a single button. A click first checks storage access, then either installs the
 * finished file or starts a DownloadManager download. That download's listener updates the
 * progress bar and the button. The listener also leaves a code in the button's tag, so the next
 * click decides between installing and downloading again. The close control is hidden when the
 * update is forced.
 */
package com.cybevia.view.pop

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.azhon.appupdate.view.NumberProgressBar
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.permissionx.PermissionX
import java.io.File

class AppUpdatePopup(var mContext: AppCompatActivity, var updateInfoBean: UpdateInfoBean) : CenterPopupView(mContext) {

  private var manager: DownloadManager? = null
  /**
   * Tag values set on btn_detail by the listener. The click handler checks only install, so any
   * other tag, including error, leads to a fresh download.
   */
  private val install = 69
  private val error = 70
  private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
    override fun start() {
      progressBar.visibility = View.VISIBLE
      btn_detail.isEnabled = false
      btn_detail.text = "正在下载..."
    }

    override fun downloading(max: Int, progress: Int) {
      // A max of -1 means the total size is unknown, so the bar is hidden instead of updated.
      if (max != -1) {
        // Scales to a percentage; for example, 500 of 2000 gives 500.0 / 2000 * 100 = 25.
        progressBar.progress = (progress.toDouble() / max * 100).toInt()
      } else {
        progressBar.visibility = View.GONE
      }
    }

    // Stores the file for the install branch of the click handler; apk is initialised only here,
    // so installing before this runs would throw.
    override fun done(file: File) {
      apk = file
      btn_detail.tag = install
      btn_detail.isEnabled = true
      btn_detail.text = "下载完成，点击安装"
    }

    override fun error(e: Throwable) {
      btn_detail.tag = error
      btn_detail.isEnabled = true
      btn_detail.text = "下载出差，点击重试"
    }
  }

  lateinit var tv_content: TextView
  lateinit var tv_version: TextView
  lateinit var btn_detail: SuperTextView
  lateinit var v_close: TextView
  private lateinit var apk: File
  lateinit var progressBar: NumberProgressBar
  lateinit var positiveCallBack: () -> Unit
  override fun onCreate() {
    super.onCreate()
    tv_content = findViewById(R.id.tv_content)
    btn_detail = findViewById(R.id.btn_detail)
    tv_version = findViewById(R.id.tv_version)
    v_close = findViewById(R.id.v_close)
    v_close.visibility = if (updateInfoBean.isForce) View.GONE else View.VISIBLE
    progressBar = findViewById(R.id.np_bar)
    progressBar.setUnreachedBarColor(ContextCompat.getColor(mContext, R.color.color_fff0f4))
    progressBar.setReachedBarColor(ContextCompat.getColor(mContext, R.color.color_ff4374))
    progressBar.setProgressTextColor(ContextCompat.getColor(mContext, R.color.color_ff4374))
    tv_version.text = "版本" + updateInfoBean.versionNumber + "更新公告"
    tv_content.text = updateInfoBean.updateContent
    btn_detail.setOnClickListener {
      // On this SDK branch, all-files access is required; without it the tips dialog opens and
      // nothing is downloaded.
      if (SdkVersionUtils.isTIRAMISU()) {
        if (!Environment.isExternalStorageManager()) {
          showPermissionTips()
          return@setOnClickListener
        }
      } else {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val permission2 = Manifest.permission.READ_EXTERNAL_STORAGE
        if (!PermissionX.hasPermissions(mContext, permission, permission2)) {
          PermissionX.request(
            mContext,
            arrayOf(permission, permission2)
          ) { _, _ -> }
        }
      }
      // Reached only after a successful download, since done is what sets this tag.
      if (btn_detail.tag == install) {
        ApkUtil.installApk(mContext, Constant.AUTHORITIES!!, apk)
        return@setOnClickListener
      }
      val builder = DownloadManager.Builder(mContext)
      // 目标url
      builder.apkUrl(updateInfoBean.downloadUrl)
      // 保存的apk文件名（这个最好加上版本号做区分）
      builder.apkName("FuZuFM_v" + updateInfoBean.versionNumber + ".apk")
      // 下载过程中显示在通知栏的小图标
      builder.smallIcon(R.mipmap.ic_launcher)
      // 添加自定义的回调接口，默认无
      builder.onDownloadListener(listenerAdapter)
      // Each click that gets here builds a new manager with the same listener, which is how a
      // retry after an error works.
      manager = builder.build()
      manager!!.download()
    }
    v_close.setOnClickListener {
      dismiss()
    }
  }

  override fun getMaxWidth(): Int {
    // Limits the dialog width to 80 percent of the screen; for example, a width of 1080 pixels
    // gives 864.
    return (ScreenUtil.getScreenWidth(context) * 0.8f).toInt()
  }

  /**
   * 跳转到权限设置的弹框
   */
  private fun showPermissionTips() {
    val getPermissionPopup = GetPermissionPopup(mContext)
    XPopup.Builder(mContext)
      .asCustom(getPermissionPopup).show()
    // 控制（点击）回调
    getPermissionPopup.setClickCallBack { }
  }

  override fun getImplLayoutId(): Int {
    return R.layout.app_update_layout
  }
}
