package com.cybevia.bean

/**
 * 问题反馈
 * Only ApiKtService names it; the list screens use ProblemFeedBackListBean.
 */
class ProblemFeedbackBean
