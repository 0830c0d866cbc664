// Stand-in for XPopup (not served): a popup is a full-screen overlay on the activity's decor view.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The popup itself fills the window (the shade); the impl layout is inflated into [popupContentView],
 * which subclasses place centre or bottom. A tap on the shade counts as a tap outside.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    /** Options from XPopup.Builder; defaults when shown without one. */
    var popupInfo: PopupInfo? = null

    /** Holds the inflated impl layout; its taps don't reach the shade. */
    val popupContentView: FrameLayout = ContentFrame(context)

    /** Root of the inflated impl layout, once created. */
    var popupImplView: View? = null
        protected set

    private enum class State { Dismissed, Showing, Shown, Dismissing }

    private var state = State.Dismissed
    private var created = false
    private var destroyed = false
    private var backCallback: OnBackPressedCallback? = null
    private var observedLifecycle: Lifecycle? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val showTask = Runnable { attachAndShow() }

    // The host activity going away takes the popup with it.
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()
            destroy()
        }
    }

    val isShow: Boolean get() = state == State.Shown
    val isDismiss: Boolean get() = state == State.Dismissed

    init {
        popupContentView.isClickable = true
        setOnClickListener { clickOutside() }
    }

    protected open fun getImplLayoutId(): Int = 0
    open fun getMaxWidth(): Int = 0
    open fun getMaxHeight(): Int = 0
    open fun getPopupWidth(): Int = 0
    open fun getPopupHeight(): Int = 0

    /** Where [popupContentView] sits in the shade; subclasses choose centre or bottom. */
    protected open fun popupLayoutParams(): LayoutParams {
        return LayoutParams(
            if (getPopupWidth() > 0) getPopupWidth() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (getPopupHeight() > 0) getPopupHeight() else ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    }

    /** Inflates the impl layout into [popupContentView]; runs once, before onCreate. */
    protected open fun initPopupContent() {
        val id = getImplLayoutId()
        if (id != 0) {
            popupImplView = LayoutInflater.from(context).inflate(id, popupContentView, false)
            popupContentView.addView(popupImplView)
        }
    }

    protected open fun onCreate() {}
    protected open fun beforeShow() {}
    protected open fun onShow() {}
    protected open fun beforeDismiss() {}
    protected open fun onDismiss() {}
    protected open fun onDestroy() {}

    /** Shows on the next main-loop turn, so callers can still set callbacks after show(). */
    open fun show(): BasePopupView {
        if (state != State.Dismissed) return this
        state = State.Showing
        mainHandler.post(showTask)
        return this
    }

    open fun dismiss() {
        if (state == State.Dismissed || state == State.Dismissing) return
        if (state == State.Showing && parent == null) {
            // Dismissed before it got on screen: nothing to undo.
            mainHandler.removeCallbacks(showTask)
            state = State.Dismissed
            return
        }
        val info = info()
        state = State.Dismissing
        beforeDismiss()
        info.xPopupCallback?.beforeDismiss(this)
        hideSoftInput()
        backCallback?.remove()
        backCallback = null
        (parent as? ViewGroup)?.removeView(this)
        state = State.Dismissed
        onDismiss()
        info.xPopupCallback?.onDismiss(this)
        if (info.isDestroyOnDismiss) destroy()
    }

    /** Ends the popup for good: onDestroy runs once. */
    open fun destroy() {
        if (destroyed) return
        destroyed = true
        observedLifecycle?.removeObserver(lifecycleObserver)
        observedLifecycle = null
        onDestroy()
    }

    private fun info(): PopupInfo = popupInfo ?: PopupInfo().also { popupInfo = it }

    private fun attachAndShow() {
        if (state != State.Showing) return
        val activity = hostActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            state = State.Dismissed
            return
        }
        val info = info()
        if (!created) {
            addView(popupContentView, popupLayoutParams())
            initPopupContent()
        }
        // hasBlurBg gives the same dim shade as hasShadowBg here; XPopup blurs what lies behind
        // the popup instead.
        setBackgroundColor(if (info.hasShadowBg || info.hasBlurBg) SHADOW_COLOR else Color.TRANSPARENT)
        (parent as? ViewGroup)?.removeView(this)
        (activity.window.decorView as ViewGroup).addView(
            this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        if (!created) {
            created = true
            onCreate()
            info.xPopupCallback?.onCreated(this)
        }
        // onCreate may have dismissed it already.
        if (state != State.Showing) return
        beforeShow()
        info.xPopupCallback?.beforeShow(this)
        watchHost(activity)
        focusInput(info)
        // No show animation runs here, so onShow comes straight after beforeShow in this call;
        // XPopup calls it once its show animation has finished.
        state = State.Shown
        onShow()
        info.xPopupCallback?.onShow(this)
    }

    private fun watchHost(activity: Activity) {
        if (activity is ComponentActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = backPressed()
            }
            activity.onBackPressedDispatcher.addCallback(callback)
            backCallback = callback
        }
        if (activity is LifecycleOwner && observedLifecycle == null) {
            observedLifecycle = activity.lifecycle
            activity.lifecycle.addObserver(lifecycleObserver)
        }
    }

    private fun backPressed() {
        val info = info()
        if (info.xPopupCallback?.onBackPressed(this) == true) return
        if (info.dismissOnBackPressed) dismiss()
    }

    private fun clickOutside() {
        val info = info()
        info.xPopupCallback?.onClickOutside(this)
        if (info.dismissOnTouchOutside) dismiss()
    }

    private fun focusInput(info: PopupInfo) {
        if (!info.autoFocusEditText && !info.autoOpenSoftInput) return
        val edit = findFirstEditText(popupContentView) ?: return
        edit.requestFocus()
        if (info.autoOpenSoftInput) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken ?: return, 0)
    }

    private fun findFirstEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findFirstEditText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun hostActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Caps the content at getMaxWidth()/getMaxHeight() when those are set. */
    private inner class ContentFrame(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(
                cap(widthMeasureSpec, this@BasePopupView.getMaxWidth()),
                cap(heightMeasureSpec, this@BasePopupView.getMaxHeight())
            )
        }

        private fun cap(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val mode = MeasureSpec.getMode(spec)
            val size = MeasureSpec.getSize(spec)
            return when {
                mode == MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                size > max -> MeasureSpec.makeMeasureSpec(max, mode)
                else -> spec
            }
        }
    }

    companion object {
        private const val SHADOW_COLOR = 0x7F000000
    }
}
