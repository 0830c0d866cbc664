package com.cybevia.bean

/**
 * 更新日期
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class UpdateDateListBean
