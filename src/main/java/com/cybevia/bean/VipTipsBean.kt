package com.cybevia.bean

/**
 * 会员有效期检查
 * MainActivity only waits for the result; no field is read.
 */
class VipTipsBean
