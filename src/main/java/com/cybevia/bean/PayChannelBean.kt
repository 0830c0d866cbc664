package com.cybevia.bean

/**
 * 支付通道
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class PayChannelBean
