/*
 * Runs the network calls behind the chat and bot screens. Each method wraps one apiService call in
 * the jetpackmvvm request helper and publishes the outcome to a LiveData field that views observe.
 * Paged lookups hand the whole ResultState to a field, so observers see loading, success and
 * error. Other lookups unpack the data into a plain field from a success callback. Send calls
 * carry a caller-made uuid into both their success and failure fields, so a reply can be matched
 * to the message the caller already placed.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.BotCategroyListBean
import com.cybevia.bean.BotChatMessageListBean
import com.cybevia.bean.BotListBean
import com.cybevia.bean.ChatListBean
import com.cybevia.bean.GetAiChatBackgroundImgBean
import com.cybevia.bean.MessageHelloBean
import com.cybevia.network.apiService
import com.cybevia.param.AddMessageParam
import com.cybevia.param.ChatSetRoleParam
import com.cybevia.param.PageRequestParam
import com.cybevia.param.SendMessageParam
import com.cybevia.param.UnlockSceneParam
import com.cybevia.ui.bot.bean.BotLabelBean
import com.cybevia.ui.bot.bean.BotLevelListBean
import com.cybevia.ui.bot.bean.ChatMessageListBean
import com.cybevia.ui.bot.bean.GenerateImgBean
import com.cybevia.ui.bot.bean.GetImgTaskBean
import com.cybevia.ui.bot.bean.GetModelListBean
import com.cybevia.ui.bot.bean.ImgStyleListBean
import com.cybevia.ui.bot.bean.SceneListBean
import com.cybevia.ui.bot.bean.SendMessageFailBean
import com.cybevia.ui.bot.bean.SexualOrientationListBean
import com.cybevia.ui.bot.bean.VoiceListBean
import com.cybevia.ui.bot.param.AddBotParam
import com.cybevia.ui.bot.param.GenerateImgParam
import com.cybevia.ui.bot.param.SetReadMessageParam
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 聊天
 */
class RequestChatModel : BaseViewModel() {

    /**
     * Set by sendMessage on success, with the server bean's uuid overwritten by the caller's uuid.
     */
    val sendMessageResult = MutableLiveData<ChatListBean>()

    /**
     * Set by sendMessage on failure. The bean holds only the uuid, so the caller can find which
     * pending message failed.
     */
    val sendMessageFailResult = MutableLiveData<ChatListBean>()

    /**
     * getAiChatList passes this field to request, so it receives loading, success and error states
     * rather than bare data.
     */
    val getAiChatListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ChatListBean>>>>()

    val getAiChatBackgroundImgResult = MutableLiveData<ResultState<GetAiChatBackgroundImgBean>>()

    val getMessageHelloResult = MutableLiveData<ResultState<MessageHelloBean>>()

    /**
     * getAudioTime posts its own input bean here on both outcomes.
     */
    val getAudioTimeResult = MutableLiveData<ChatListBean>()


    val getBotListResult = MutableLiveData<ResultState<ApiPagerResponse<List<BotListBean>>>>()


    val getMessagesChatListResult = MutableLiveData<ResultState<ApiPagerResponse<List<BotChatMessageListBean>>>>()

    val getBotCategoryListResult = MutableLiveData<ResultState<List<BotCategroyListBean>>>()

    /**
     * Only a successful botDetails call fills this field; failures go to botDetailsFailResult as
     * message text.
     */
    val botDetailsResult = MutableLiveData<BotListBean>()

    val botDetailsFailResult = MutableLiveData<String>()


    val getMessagesListResult = MutableLiveData<ResultState<ApiPagerResponse<List<ChatMessageListBean>>>>()

    /**
     * Set by sendMessages on success, carrying the caller's uuid in place of the server's.
     */
    val sendMessagesResult = MutableLiveData<ChatMessageListBean>()

    /**
     * Set by sendMessages on failure with the error code, uuid and message, so observers can
     * branch on the code.
     */
    val sendMessagesFailResult = MutableLiveData<SendMessageFailBean>()

    /**
     * messagesDuration posts its input bean here on both outcomes.
     */
    val messagesDurationResult = MutableLiveData<ChatMessageListBean>()

    /**
     * Filled only on success; a failed generateReply leaves the last value in place.
     */
    val generateReplyResult = MutableLiveData<List<String>>()


    val getBotLevelListResult = MutableLiveData<List<BotLevelListBean>>()


    val sceneListResult = MutableLiveData<List<SceneListBean>>()


    /**
     * Only ever set to true, after roleSet succeeds; a failure posts nothing.
     */
    val roleSetResult = MutableLiveData<Boolean>()

    val unlockSceneResult = MutableLiveData<Boolean>()

    /**
     * Also a SendMessageFailBean, so an unlock failure can share handling with
     * sendMessagesFailResult by code.
     */
    val unlockSceneFailResult = MutableLiveData<SendMessageFailBean>()


    val getModelListResult = MutableLiveData<List<GetModelListBean>>()

    val sexualOrientationListResult = MutableLiveData<List<SexualOrientationListBean>>()

    val imgStyleListResult = MutableLiveData<List<ImgStyleListBean>>()

    val getImgTaskResult = MutableLiveData<List<GetImgTaskBean>>()

    val voiceListResult = MutableLiveData<List<VoiceListBean>>()

    val botLabelListResult = MutableLiveData<List<BotLabelBean>>()

    val generateDataResult = MutableLiveData<BotListBean>()

    val generateImgResult = MutableLiveData<GenerateImgBean>()

    /**
     * Only ever set to true, on a generateImg failure.
     */
    val generateImgFailResult = MutableLiveData<Boolean>()

    /**
     * Set true only after addBot succeeds; editBotResult follows the same rule for editBot.
     */
    val addBotResult = MutableLiveData<Boolean>()

    val editBotResult = MutableLiveData<Boolean>()

    val myBotListResult = MutableLiveData<ResultState<ApiPagerResponse<List<BotListBean>>>>()


    private var requestNum: Int = 0


    /**
     * Fire-and-forget: the success callback is empty and no field is updated, so callers get no
     * confirmation.
     */
    fun messagesSetRead(setReadMessageParam: SetReadMessageParam) {

        request(
            block = {
                apiService.messagesSetRead(setReadMessageParam)
            },
            success = {
            }
        )

    }


    /**
     * The uuid never goes to the server. It is attached locally so both the success bean and the
     * failure bean identify the same outgoing message.
     */
    fun sendMessage(addMessageParam: AddMessageParam, uuid: String) {
        request(
            block = {
                apiService.sendMessage(addMessageParam)
            },
            success = {
                it.uuid = uuid
                sendMessageResult.value = it
            },
            error = {
                sendMessageFailResult.value = ChatListBean(uuid = uuid)
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }


    /**
     * The map is sent as given, with no paging keys added here.
     */
    fun getAiChatList(map: HashMap<String, String>) {
        request(
            block = {
                apiService.getAiChatList(map)
            },
            resultState = getAiChatListResult
        )
    }


    fun getAiChatBackgroundImg() {
        request(
            block = {
                apiService.getAiChatBackgroundImg()
            },
            resultState = getAiChatBackgroundImgResult
        )
    }

    fun getMessageHello() {
        request(
            block = {
                apiService.getMessageHello()
            },
            resultState = getMessageHelloResult
        )
    }

    /**
     * The response body is ignored. The same bean is posted whether the duration call succeeds or
     * fails, so the observer's follow-up always runs once per call.
     */
    fun getAudioTime(
        chatListBean: ChatListBean,
        isFirst: Boolean = false
    ) {
        request(
            block = {
                apiService.getAiChatDuration(
                    chatListBean.id
                )
            },
            success = {
                getAudioTimeResult.value = chatListBean
            },
            error = {
                getAudioTimeResult.value = chatListBean
            }
        )
    }


    /**
     * Builds the query map. pageNum and pageSize are always sent, and the other keys only when
     * set. For example, page 2 of size 20 with categoryId "5" sends pageNum=2, pageSize=20,
     * categoryId=5.
     */
    fun getBotList(pageRequestParam: PageRequestParam) {
        val map = HashMap<String, String>()
        map["pageNum"] = pageRequestParam.pageNum.toString()
        map["pageSize"] = pageRequestParam.pageSize.toString()
        if (pageRequestParam.categoryId != null) {
            map["categoryId"] = pageRequestParam.categoryId!!
        }
        if (pageRequestParam.dramaId != null) {
            map["dramaId"] = pageRequestParam.dramaId!!
        }
        // Only botType 1 is forwarded. A botType of 0 or 2 leaves the key out, just as null does.
        if (pageRequestParam.botType != null && pageRequestParam.botType == 1) {
            map["botType"] = pageRequestParam.botType.toString()
        }
        request(
            block = {
                apiService.getBotList(map)
            },
            resultState = getBotListResult
        )
    }


    /**
     * Only the paging keys are sent; any other PageRequestParam fields are ignored.
     */
    fun getMessagesChatList(pageRequestParam: PageRequestParam) {
        val map = HashMap<String, String>()
        map["pageNum"] = pageRequestParam.pageNum.toString()
        map["pageSize"] = pageRequestParam.pageSize.toString()
        request(
            block = {
                apiService.getMessagesChatList(map)
            },
            resultState = getMessagesChatListResult
        )
    }


    fun getBotCategoryList() {
        request(
            block = {
                apiService.getBotCategoryList()
            },
            resultState = getBotCategoryListResult
        )
    }


    /**
     * The fail field gets the error message text, not a bean, so observers cannot read an error
     * code here.
     */
    fun botDetails(botId: String) {
        request(
            block = {
                apiService.botDetails(botId)
            },
            success = {
                botDetailsResult.value = it
            },
            error = {
                botDetailsFailResult.value = it.errorMsg
            }
        )
    }

    /**
     * Pages through one conversation's messages. botId, sceneId, isAsc and orderByColumn are
     * optional filters.
     */
    fun getMessagesList(pageRequestParam: PageRequestParam) {
        val map = HashMap<String, String>()
        map["pageNum"] = pageRequestParam.pageNum.toString()
        map["pageSize"] = pageRequestParam.pageSize.toString()
        if (pageRequestParam.botId != null) {
            map["botId"] = pageRequestParam.botId!!
        }
        // An empty sceneId is left out, just as a null one is.
        if (pageRequestParam.sceneId != null && pageRequestParam.sceneId != "") {
            map["sceneId"] = pageRequestParam.sceneId!!
        }
        if (pageRequestParam.isAsc != null) {
            map["isAsc"] = pageRequestParam.isAsc!!
        }
        if (pageRequestParam.orderByColumn != null) {
            map["orderByColumn"] = pageRequestParam.orderByColumn!!
        }
        request(
            block = {
                apiService.messagesList(map)
            },
            resultState = getMessagesListResult
        )
    }

    /**
     * Mirrors sendMessage for the ChatMessageListBean flow. The failure side also keeps the server
     * error code.
     */
    fun sendMessages(sendMessageParam: SendMessageParam, uuid: String) {
        request(
            block = {
                apiService.sendMessages(sendMessageParam)
            },
            success = {
                it.uuid = uuid
                sendMessagesResult.value = it
            },
            error = {
                sendMessagesFailResult.value = SendMessageFailBean(it.code, uuid, it.errorMsg)
            }
        )
    }


    /**
     * The id used for the request is passed separately from the bean. The bean is posted on
     * success and failure alike, so the observer is always notified.
     */
    fun messagesDuration(
        chatMessageListBean: ChatMessageListBean,
        id: String
    ) {
        request(
            block = {
                apiService.messagesDuration(id)
            },
            success = {
                messagesDurationResult.value = chatMessageListBean
            },
            error = {
                messagesDurationResult.value = chatMessageListBean
            }
        )
    }

    /**
     * A failure is silent: nothing is posted and no toast is shown.
     */
    fun generateReply(botId: String) {
        request(
            block = {
                apiService.generateReply(botId)
            },
            success = {
                generateReplyResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * Success unpacks the list into getBotLevelListResult; the error callback does nothing.
     */
    fun getBotLevelList() {
        request(
            block = {
                apiService.getBotLevelList()
            },
            success = {
                getBotLevelListResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * Lists the scenes for one bot; failures post nothing.
     */
    fun sceneList(botId: String) {
        request(
            block = {
                apiService.sceneList(botId)
            },
            success = {
                sceneListResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * The response value is discarded; only success is reported, as true.
     */
    fun roleSet(chatSetRoleParam: ChatSetRoleParam) {
        request(
            block = {
                apiService.roleSet(chatSetRoleParam)
            },
            success = {
                roleSetResult.value = true
            },
            error = {
            }
        )
    }

    /**
     * The success value is discarded. A failure wraps the code and message so the observer can
     * tell error kinds apart.
     */
    fun unlockScene(unlockSceneParam: UnlockSceneParam) {
        request(
            block = {
                apiService.unlockScene(unlockSceneParam)
            },
            success = {
                unlockSceneResult.value = true
            },
            error = {
                unlockSceneFailResult.value = SendMessageFailBean(it.code, "", it.errorMsg)
            }
        )
    }

    /**
     * Like the lookups below, a failure leaves its field unchanged and shows nothing to the user.
     */
    fun getModelList() {
        request(
            block = {
                apiService.getModelList()
            },
            success = {
                getModelListResult.value = it
            },
            error = {
            }
        )
    }

    fun sexualOrientationList() {
        request(
            block = {
                apiService.sexualOrientationList()
            },
            success = {
                sexualOrientationListResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * Success replaces the whole list in imgStyleListResult.
     */
    fun imgStyleList() {
        request(
            block = {
                apiService.imgStyleList()
            },
            success = {
                imgStyleListResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * Fetches the state of one image task by taskId, once per call. Any repeated checking is up to
     * the caller.
     */
    fun getImgTask(taskId: String) {
        request(
            block = {
                apiService.getImgTask(taskId)
            },
            success = {
                getImgTaskResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * Voice options go to voiceListResult only on success.
     */
    fun voiceList() {
        request(
            block = {
                apiService.voiceList()
            },
            success = {
                voiceListResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * Label options go to botLabelListResult only on success.
     */
    fun botLabelList() {
        request(
            block = {
                apiService.botLabelList()
            },
            success = {
                botLabelListResult.value = it
            },
            error = {
            }
        )
    }

    /**
     * Shows a loading dialog with the given message while the call runs. The generated BotListBean
     * is posted only on success.
     */
    fun generateData() {
        request(
            block = {
                apiService.generateData()
            },
            success = {
                generateDataResult.value = it
            }, error = {
            }, isShowDialog = true, loadingMessage = "生成中..."
        )
    }

    /**
     * A failure toasts the message through com.cybevia.utils.ToastUtils rather than the blankj one,
     * then posts true so the screen can leave its waiting state.
     */
    fun generateImg(generateImgParam: GenerateImgParam) {
        // Success and failure use separate fields, so an observer of generateImgResult alone never
        // hears of an error.
        request(
            block = {
                apiService.generateImg(generateImgParam)
            },
            success = {
                generateImgResult.value = it

            }, error = {
                com.cybevia.utils.ToastUtils.makeText(it.errorMsg)
                generateImgFailResult.value = true
            })
    }

    /**
     * Shows a loading dialog during the call. A failure posts nothing to addBotResult.
     */
    fun addBot(addBotParam: AddBotParam) {
        request(
            block = {
                apiService.addBot(addBotParam)
            },
            success = {
                addBotResult.value = true
            }, error = {
            }, isShowDialog = true, loadingMessage = "创建中..."
        )
    }

    /**
     * Uses the same AddBotParam type as addBot, but calls the edit endpoint and reports through
     * editBotResult.
     */
    fun editBot(addBotParam: AddBotParam) {
        request(
            block = {
                apiService.editBot(addBotParam)
            },
            success = {
                editBotResult.value = true
            }, error = {
            }, isShowDialog = true, loadingMessage = "编辑中..."
        )
    }


    /**
     * Builds the same query map as getBotList, with the same botType 1 rule, but calls myBotList
     * and fills myBotListResult.
     */
    fun myBotList(pageRequestParam: PageRequestParam) {
        val map = HashMap<String, String>()
        map["pageNum"] = pageRequestParam.pageNum.toString()
        map["pageSize"] = pageRequestParam.pageSize.toString()
        if (pageRequestParam.categoryId != null) {
            map["categoryId"] = pageRequestParam.categoryId!!
        }
        if (pageRequestParam.dramaId != null) {
            map["dramaId"] = pageRequestParam.dramaId!!
        }
        if (pageRequestParam.botType != null && pageRequestParam.botType == 1) {
            map["botType"] = pageRequestParam.botType.toString()
        }
        request(
            block = {
                apiService.myBotList(map)
            },
            resultState = myBotListResult
        )
    }


}
