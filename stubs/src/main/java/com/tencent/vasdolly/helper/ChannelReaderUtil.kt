// Stand-in for VasDolly's ChannelReaderUtil (not served): no channel is packed into the APK here.
package com.tencent.vasdolly.helper

import android.content.Context

object ChannelReaderUtil {
    /**
     * Always "" (no channel): the splash maps "" to its default channel "1". It is not null
     * because the splash assigns the result to a non-null String.
     */
    @JvmStatic
    fun getChannel(context: Context): String = ""
}
