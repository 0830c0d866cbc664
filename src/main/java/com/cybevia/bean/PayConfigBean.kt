package com.cybevia.bean

/**
 * 支付配置
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class PayConfigBean
