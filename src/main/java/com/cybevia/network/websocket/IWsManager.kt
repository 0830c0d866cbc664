package com.cybevia.network.websocket

import okhttp3.WebSocket
import okio.ByteString

/**
 * What SocketManager offers: one socket, its state (-1 not connected, 0 connecting, 1 connected,
 * 2 waiting to reconnect) and sending.
 */
interface IWsManager {
    fun getWebSocket(): WebSocket?

    fun isWsConnected(): Boolean

    fun getCurrentStatus(): Int

    fun setCurrentStatus(currentStatus: Int)

    fun startConnect()

    fun stopConnect()

    fun sendMessage(msg: String): Boolean

    fun sendMessage(byteString: ByteString): Boolean
}
