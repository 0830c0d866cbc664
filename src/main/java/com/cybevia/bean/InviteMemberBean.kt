package com.cybevia.bean

/**
 * 邀请数据
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class InviteMemberBean
