package com.cybevia.bean

/**
 * 提现银行
 * Only ApiKtService names it; no screen of the commit reads a field yet.
 */
class BankBean
