/*
 * Handles expand and collapse events from an ExpandTextView by writing one debug log line per
 * event, tagged DramaDetailActivity. It changes no view or activity state.
 */
package com.cybevia.ui.drama

import android.util.Log
import com.cybevia.view.ExpandTextView

class DramaDetailActivityOpenAndCloseCallback : ExpandTextView.OpenAndCloseCallback {
    override fun onOpen() {
        Log.d(TAG, ": openAndClose onOpen")
    }

    override fun onClose() {
        Log.d(TAG, ": openAndClose onClose")
    }

    companion object {
        private const val TAG = "DramaDetailActivity"
    }
}
