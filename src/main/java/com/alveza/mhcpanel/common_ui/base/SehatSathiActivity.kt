package com.alveza.mhcpanel.common_ui.base

import android.content.Context
import app.locale.LocaleHelper
import dagger.android.support.DaggerAppCompatActivity

abstract class SehatSathiActivity : DaggerAppCompatActivity() {

  private val simpleClassName = javaClass.simpleName

  /**
   * Wrapped before super attaches it, so every subclass resolves resources through LocaleHelper's
   * context.
   */
  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(LocaleHelper.wrapContext(base))
  }
}
