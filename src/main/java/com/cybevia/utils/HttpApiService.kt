package com.cybevia.utils

import com.cybevia.network.ApiKtService

/**
 * The hosts the app talks to, and the connection state the splash learns from its config.
 * Each host the code names can be pointed elsewhere (e.g. a server on this machine) through a
 * system property; the code's URL is the default.
 */
object HttpApiService {
    /** Base URL of ApiKtService; the splash replaces it with the address its config text names. */
    var BASE_URL: String = System.getProperty("cybevia.baseUrl", ApiKtService.SERVER_URL)

    /** Socket URL ending in "/?token=", set by the splash from the app config. */
    var SOCKET_URL: String = ""

    /** Whether login asks for the image check code, set by the splash from the app config. */
    var openCheckCode: Boolean = false

    /** Whether the download service is bound; read both as a property and as a call. */
    @get:JvmName("isDownServiceConnection")
    var downServiceConnection: Boolean = false

    fun getDownServiceConnection(): Boolean = downServiceConnection

    /** Text file whose body is the server address, fetched by the splash. */
    val CONFIG_URL: String
        get() = System.getProperty("cybevia.configUrl", "https://config.example/url.txt")

    /** JSON of the profile page's function menu. */
    val MENU_URL: String
        get() = System.getProperty("cybevia.menuUrl", "https://menu.example/config/menu.json")

    /** Invite page used when the server gave no invite URL; the invite id is appended. */
    val INVITE_URL: String
        get() = System.getProperty("cybevia.inviteUrl", "https://invite.example/#/?invite_id=")

    /** Customer service page. */
    val CONTACT_URL: String
        get() = System.getProperty("cybevia.contactUrl", "https://contact.example/#/pages/kefu/contact")

    /** WeChat's token exchange for a login code; the query is appended. */
    val WX_TOKEN_URL: String
        get() = System.getProperty("cybevia.wxTokenUrl", "https://api.weixin.qq.com/sns/oauth2/access_token")
}
