package com.cybevia.bean

/**
 * 积分余额
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class IntegralAmountBean
