// Stand-in for Umeng U-Link's UMLinkListener (not served, not rebuilt): results of deep-link and install-param look-ups.
package com.umeng.umlink

import android.net.Uri

interface UMLinkListener {
    fun onLink(path: String, queryParams: HashMap<String, String>)
    fun onInstall(installParams: HashMap<String, String>, uri: Uri)
    fun onError(error: String)
}
