package com.cybevia.bean

/**
 * 邀请排行
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class InviteTopBean
