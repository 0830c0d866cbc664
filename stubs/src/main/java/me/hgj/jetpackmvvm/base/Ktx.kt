// Stand-in for JetpackMvvm (not served): the library-wide Application handle.
package me.hgj.jetpackmvvm.base

import android.app.Application

/** The app's Application; the app sets it first thing in its Application.onCreate. */
lateinit var appContext: Application
