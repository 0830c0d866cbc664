package com.cybevia.param

/**
 * 聊天 解锁场景 参数
 *
 * @param sceneId 场景ID (必填)
 * @param botId bot ID (必填)
 */
data class UnlockSceneParam(
    val sceneId: String,
    val botId: String
)
