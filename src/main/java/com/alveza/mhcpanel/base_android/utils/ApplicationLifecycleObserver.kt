package com.alveza.mhcpanel.base_android.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import logging.CrashLogger

/**
 * Logs when the application moves between foreground and background.
 *
 * @property isInForeground true while the app is in the foreground
 */
class ApplicationLifecycleObserver : LifecycleObserver {

  var isInForeground: Boolean = true
    private set

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onMoveToBackground() {
    isInForeground = false
    // The tag is set before each message so both lifecycle messages carry the same tag.
    CrashLogger.tag("ApplicationLifecycleObserver")
    CrashLogger.d("Application Moving to background…")
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    isInForeground = true
    CrashLogger.tag("ApplicationLifecycleObserver")
    CrashLogger.d("Application Moving to foreground…")
  }
}
