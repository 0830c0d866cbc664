/*
 * Binds scene entries for a details screen. Each row gets a name, a rounded image and an overlay
 * view. isUnlock chooses a blurred image with the overlay visible, or a sharp image with the
 * overlay hidden. Unlike the dialog variant, it leaves the overlay's background as the layout
 * defines it.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.ui.bot.bean.SceneListBean
import com.cybevia.utils.GlideUtils
import com.cybevia.view.RoundedImageView

class BotDetailsSceneAdapter : BaseQuickAdapter<SceneListBean, BaseViewHolder>(R.layout.item_bot_details_scene_list_layout) {

    override fun convert(holder: BaseViewHolder, item: SceneListBean) {
        holder.setText(R.id.tv_name,item.sceneName)
        val ivImage=holder.getView<RoundedImageView>(R.id.iv_image)
        ivImage.cornerRadius=DensityUtil.dip2px(context,8f)
        // Locked means isUnlock equals exactly 0; every other value is treated as unlocked. Both
        // branches set the overlay visibility and the text color, so recycled rows are reset.
        if(item.isUnlock==0){
            GlideUtils.loadBlurImage(context,ivImage,item.sceneImgUrl,8)
            holder.setVisible(R.id.iv_zhezhao,true)
            holder.setTextColor(R.id.tv_name,Color.parseColor("#4DFFFFFF"))
        }else{
            GlideUtils.loadImageRound(context,ivImage,item.sceneImgUrl,8)
            holder.setGone(R.id.iv_zhezhao,true)
            holder.setTextColor(R.id.tv_name,Color.parseColor("#FFFFFF"))
        }
    }
}
