package com.alveza.mhcpanel.common_ui.base

import android.content.Context
import androidx.core.os.ConfigurationCompat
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

  /**
   * A language chosen on another screen (the settings' language picker) since this activity was
   * set up: it is made again, in that language.
   */
  override fun onResume() {
    super.onResume()
    if (ConfigurationCompat.getLocales(resources.configuration)[0]?.language != LocaleHelper.getSelectedLocale(this)) recreate()
  }
}
