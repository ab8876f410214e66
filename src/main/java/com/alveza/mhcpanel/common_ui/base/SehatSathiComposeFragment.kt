/*
 * Base fragment for screens whose view comes from a subclass's createView, with navigation,
 * analytics, an event tracker and dispatchers injected. Once the view exists, setupView runs and
 * then onComposeViewCreated. Both are empty by default, so a subclass can override either one. A
 * screen view is reported under the subclass's class name on every resume, and again whenever
 * onUpdate is called.
 */
package com.alveza.mhcpanel.common_ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics2.EventTracker
import app.deeplink.DeeplinkNavigator
import app.dispatchers.AppCoroutineDispatchers
import buildinfo.UpdateListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
abstract class SehatSathiComposeFragment : DaggerFragment(), UpdateListener {
  @Inject
  lateinit var sehatSathiNavigator: DeeplinkNavigator

  /** The deeplink navigator under the name that the screens' composables read it by. */
  val navigator: DeeplinkNavigator
    get() = sehatSathiNavigator

  @Inject
  lateinit var sehatSathiAnalytics: AnalyticsTracker

  /**
   * Taken from the runtime subclass, so every screen is reported under its own class name.
   */
  protected val simpleClassName: String = javaClass.simpleName

  @Inject
  lateinit var stateStore: EventTracker

  @Inject
  lateinit var dispatchers: AppCoroutineDispatchers

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // createView must return a non-null View, so this never hands the framework a null view.
    return createView(inflater, container, savedInstanceState)
  }

  open fun setupView(view: View, savedInstanceState: Bundle?) {
  }

  abstract fun createView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View

  override fun onResume() {
    super.onResume()
    sehatSathiAnalytics.trackScreenViewed(simpleClassName, requireActivity())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView(view, savedInstanceState)
    // This runs after setupView, so an override here sees whatever setupView has already done.
    onComposeViewCreated(view, savedInstanceState)
  }

  /** The same hook as setupView, under the name that most screens override. */
  open fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
  }

  // Re-reports this screen once a dialog shown over it is dismissed.
  override fun onUpdate() {
    // launchWhenResumed holds the report until the fragment is resumed, so requireActivity has an
    // activity and a call made while paused still gets reported.
    lifecycleScope.launchWhenResumed {
      sehatSathiAnalytics.trackScreenViewed(simpleClassName, requireActivity())
    }
  }
}
