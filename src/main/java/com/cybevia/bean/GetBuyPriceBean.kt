package com.cybevia.bean

/**
 * 单集价格
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class GetBuyPriceBean
