/*
 * Base dialog fragment that gets its analytics tracker injected, reports a screen view named after
 * the subclass on each resume, and calls notifyParentBack whenever its view is destroyed.
 */
package com.alveza.mhcpanel.common_ui.base

import app.analytics.AnalyticsTracker
import app.ui3.notifyParentBack
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
abstract class SehatSathiDialogFragment : DaggerDialogFragment() {
  @Inject lateinit var sehatSathiAnalytics: AnalyticsTracker

  private val simpleClassName = javaClass.simpleName

  override fun onDestroyView() {
    super.onDestroyView()
    notifyParentBack()
  }

  override fun onResume() {
    super.onResume()
    sehatSathiAnalytics.trackScreenViewed(simpleClassName, requireActivity())
  }
}
