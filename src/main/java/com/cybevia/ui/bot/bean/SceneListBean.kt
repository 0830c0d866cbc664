/*
 * Immutable record of one scene: ids, image URL, price, name and an Int unlock flag.
 */
package com.cybevia.ui.bot.bean

data class SceneListBean(
    val sceneId: String,
    val sceneImgId: String,
    val sceneImgUrl: String,
    val price: String,
    val isUnlock: Int,
    val sceneName: String
)
