/*
 * Binds scene entries for a dialog. Each row gets a name, a rounded image and an overlay view, and
 * isUnlock decides between a blurred image with the overlay shown and a sharp image with the
 * overlay hidden. Every visual property is set in both branches, so recycled rows are fully reset.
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

class BotDetailsLevelDialogSceneAdapter :
    BaseQuickAdapter<SceneListBean, BaseViewHolder>(R.layout.item_bot_details_scene_list_layout) {

    override fun convert(holder: BaseViewHolder, item: SceneListBean) {
        holder.setText(R.id.tv_name,item.sceneName)
        val ivImage=holder.getView<RoundedImageView>(R.id.iv_image)
        // The 8dp radius is converted to pixels for the current screen density on every bind.
        ivImage.cornerRadius=DensityUtil.dip2px(context,8f)
        holder.setBackgroundResource(R.id.iv_zhezhao,R.drawable.bot_details_level_dialog_scene_zhezhao_bg)
        // Only isUnlock equal to 0 counts as locked. Any other value, such as 1 or 2, takes the
        // unlocked branch.
        if(item.isUnlock==0){
            GlideUtils.loadBlurImage(context,ivImage,item.sceneImgUrl,8,)
            holder.setVisible(R.id.iv_zhezhao,true)
            holder.setTextColor(R.id.tv_name,Color.parseColor("#3318203B"))
        }else{
            GlideUtils.loadImageRound(context,ivImage,item.sceneImgUrl,8)
            // The overlay is set to gone here, so a row recycled from a locked scene does not keep
            // it.
            holder.setGone(R.id.iv_zhezhao,true)
            holder.setTextColor(R.id.tv_name,Color.parseColor("#FF18203B"))
        }
    }
}
