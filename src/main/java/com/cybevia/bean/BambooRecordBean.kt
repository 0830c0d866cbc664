package com.cybevia.bean

/**
 * 竹豆记录
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class BambooRecordBean
