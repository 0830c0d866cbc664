package com.cybevia.bean

/**
 * 单集下单结果
 * Callers only react to success; no field is read.
 */
class DramaPlaceOrderBean
