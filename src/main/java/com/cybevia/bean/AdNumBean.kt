package com.cybevia.bean

/**
 * 今日可看广告次数
 * AdNumHandler only reacts to the result; no caller reads a field yet.
 */
class AdNumBean
