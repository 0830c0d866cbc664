/*
 * Holds one bot's record in read-only properties: identifiers, display text, image links,
 * category, counters, audit state, model and voice settings and system prompt, with optional
 * nested label, model and voice objects.
 */
package com.cybevia.bean

import com.cybevia.ui.bot.bean.BotLabelBean
import com.cybevia.ui.bot.bean.GetModelListBean
import com.cybevia.ui.bot.bean.VoiceListBean

/**
 * Only the four defaulted fields may be omitted, becoming null; componentN functions follow
 * declaration order, so reordering fields breaks destructuring.
 */
data class BotListBean(
  val avatarId: String,
  val avatarUrl: String,
  val backgroundId: String,
  val backgroundType: Int,
  val backgroundUrl: String,
  val botId: String,
  val dramaId: String? = null,
  val botInfo: String,
  val botName: String,
  val categoryId: String,
  val categoryName: String,
  val commentNum: Int,
  val connectNum: Int,
  val isOpen: Int,
  val auditStatus: Int,
  val knowledgeIds: List<String>,
  val model: String,
  val auditRemark: String,
  val sex: String,
  val modelId: String,
  val sexualOrientationId: String,
  val modelName: String,
  val sysPrompt: String,
  val totalTokens: Int,
  val userId: String,
  val userName: String,
  val voice: String,
  val vipType: Int,
  val chatLevel: Int,
  val botType: Int,
  val welcomeMessage: String,
  val sexualOrientationName: String,
  val labelList: ArrayList<BotLabelBean>? = null,
  val modelInfoVo: GetModelListBean? = null,
  val voiceInfo: VoiceListBean? = null
)
