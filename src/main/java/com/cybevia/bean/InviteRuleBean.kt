package com.cybevia.bean

/**
 * 邀请规则
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class InviteRuleBean
