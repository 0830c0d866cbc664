package com.cybevia.bean

/**
 * 问题反馈上级信息
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class ProblemSuperBean
