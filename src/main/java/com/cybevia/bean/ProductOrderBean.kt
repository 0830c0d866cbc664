package com.cybevia.bean

/**
 * 积分订单
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class ProductOrderBean
