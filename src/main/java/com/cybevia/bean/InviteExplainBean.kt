package com.cybevia.bean

/**
 * 推广说明
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class InviteExplainBean
