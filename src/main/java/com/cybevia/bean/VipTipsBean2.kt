package com.cybevia.bean

/**
 * 会员权益
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class VipTipsBean2
