package com.cybevia.bean

/**
 * 分类标签
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class ClassLabelBean
