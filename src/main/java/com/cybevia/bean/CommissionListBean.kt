package com.cybevia.bean

/**
 * 佣金记录
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class CommissionListBean
