package com.cybevia.bean

/**
 * 积分商城收货地址
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class AddressBean
