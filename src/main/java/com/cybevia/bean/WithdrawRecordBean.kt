package com.cybevia.bean

/**
 * 提现记录
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class WithdrawRecordBean
