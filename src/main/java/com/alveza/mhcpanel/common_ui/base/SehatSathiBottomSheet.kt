/*
 * Base bottom sheet that gets its dependencies injected on attach, lets a subclass inflate a data
 * binding and fill it, and reports a screen view on each resume. onCreateView and onViewCreated
 * are final: createBinding runs first and its result is stored in binding, then bindContent
 * receives that same binding. The binding is dropped when the view is destroyed, right after
 * notifyParentBack is called. Through androidInjector it also serves as the injector source for
 * fragments nested inside it.
 */
package com.alveza.mhcpanel.common_ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsTracker
import app.deeplink.DeeplinkNavigator
import dagger.android.HasAndroidInjector as AndroidInjectorProvider
import app.dispatchers.AppCoroutineDispatchers
import dagger.android.support.AndroidSupportInjection
import app.ui3.notifyParentBack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
abstract class SehatSathiBottomSheet<V : ViewDataBinding> : BottomSheetDialogFragment(),
  AndroidInjectorProvider {

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  override fun androidInjector(): AndroidInjector<Any> {
    return androidInjector
  }

  @Inject
  lateinit var sehatSathiAnalytics: AnalyticsTracker

  @Inject
  lateinit var sehatSathiNavigator: DeeplinkNavigator

  @Inject
  lateinit var dispatchers: AppCoroutineDispatchers

  /**
   * Set only between onCreateView and onDestroyView, so the view hierarchy is not held after the
   * view is destroyed.
   */
  var binding : V? = null

  private val simpleClassName = javaClass.simpleName

  override fun onAttach(context: Context) {
    // Injection comes before super.onAttach, so the lateinit fields are set before any later
    // callback reads them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V

  abstract fun bindContent(binding: V, savedInstanceState: Bundle?)

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {

    binding = createBinding(inflater, container)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs on every view destruction, including one caused by a configuration change.
    notifyParentBack()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // The name comes from the runtime subclass, so each sheet is reported under its own class
    // name.
    sehatSathiAnalytics.trackScreenViewed(simpleClassName, requireActivity())
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // onCreateView always stores the binding before returning its root, so requireNotNull passes
    // here.
    bindContent(requireNotNull(binding), savedInstanceState)
    // Drawing is clipped to the view's outline, such as the shape of its background.
    view.clipToOutline = true
  }
}
