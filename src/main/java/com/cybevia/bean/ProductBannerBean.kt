package com.cybevia.bean

/**
 * 积分商城轮播
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class ProductBannerBean
