package com.cybevia.bean

/**
 * 优惠价
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class PreferentialPriceBean
