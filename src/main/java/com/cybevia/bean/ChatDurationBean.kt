package com.cybevia.bean

/**
 * 语音时长
 * Only ApiKtService names it; AiChatActivity reads the duration from ChatListBean instead.
 */
class ChatDurationBean
