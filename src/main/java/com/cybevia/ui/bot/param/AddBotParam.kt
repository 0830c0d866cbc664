package com.cybevia.ui.bot.param

/**
 * 创建bot的请求参数
 */
data class AddBotParam(
    /** 头像ID */
    val avatarId: String,
    /** 背景ID */
    val backgroundId: String,
    /** 背景类型 */
    val backgroundType: Int = 1,
    /** bot ID */
    val botId: String? = null,
    /** Bot 基本信息 */
    val botInfo: String,
    /** 聊天对象名称 */
    val botName: String,
    /** 剧ID */
    val dramaId: String? = null,
    /** 标签ID列表 */
    val labelIds: List<String>,
    /** 模型ID */
    val modelId: String,
    /** 性别类型 */
    val sex: String,
    /** 性取向 */
    val sexualOrientationId: String,
    /** 系统提示词 */
    val sysPrompt: String,
    /** 音色 */
    val voiceCode: String,
    /** 欢迎语 */
    val welcomeMessage: String
)
