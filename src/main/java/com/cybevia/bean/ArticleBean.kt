package com.cybevia.bean

/**
 * 资讯
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class ArticleBean
