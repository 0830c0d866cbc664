package com.cybevia.param

/**
 * 设置聊天角色参数
 *
 * @param roleName 角色名称
 * @param roleGender 角色性别
 */
data class ChatSetRoleParam(
    val roleName: String,
    /**
     * 该角色的性别
     */
    val roleGender: String,
    /**
     * 对方的身份
     */
    val roleIdentity: String
)
