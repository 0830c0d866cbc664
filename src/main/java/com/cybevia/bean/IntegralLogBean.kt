package com.cybevia.bean

/**
 * 积分记录
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class IntegralLogBean
