/*
 * Suspending extension on RequestChatModel that passes a ChatSetRoleParam to apiService.roleSet
 * and returns its untyped response.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.param.ChatSetRoleParam

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestChatModel.requestChatModelRoleSet(roleSetParam: ChatSetRoleParam): BaseResponse<Any> {
    return apiService.roleSet(roleSetParam)
}
