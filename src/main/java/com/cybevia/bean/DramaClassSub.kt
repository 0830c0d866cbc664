package com.cybevia.bean

/**
 * 剧分类 v2
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class DramaClassSub
