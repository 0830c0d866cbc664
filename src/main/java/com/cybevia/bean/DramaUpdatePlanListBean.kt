package com.cybevia.bean

/**
 * 剧更新计划
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class DramaUpdatePlanListBean
