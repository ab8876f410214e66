package app.oms.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.data.remote.OmsService
import app.dispatchers.AppCoroutineDispatchers
import app.oms.OmsOrdersStore
import app.providers.ReportAbusiveCustomerExecutor
import app.reportcustomer.ReportCustomerViewModel
import app.settings.SettingsStore
import com.alveza.mhcpanel.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportCustomerBindingTest {

    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val viewModel = ReportCustomerViewModel(
        nothing<OmsOrdersStore>(),
        ReportAbusiveCustomerExecutor(
            nothing<OmsService>(),
            AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        ),
        nothing<SettingsStore>()
    )

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun reportScreen(): DeclineOrderFragmentBinding {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SehatSathi)
        )
        val binding = DeclineOrderFragmentBinding(null, inflater.inflate(R.layout.fragment_oms_report_customer, null))
        owner.registry.currentState = Lifecycle.State.RESUMED
        binding.lifecycleOwner = owner
        binding.setViewState(viewModel)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun aTickedReasonOrTypedDetailsEnableTheReport() {
        val screen = reportScreen()
        assertFalse(screen.ctaButton.isEnabled)

        screen.secondCheckBox.performClick()
        screen.executePendingBindings()
        assertEquals(listOf(screen.secondCheckBox.text.toString()), viewModel.selectedReasons.value)
        assertTrue(screen.ctaButton.isEnabled)

        // Unticking takes the reason back; typed details alone are enough.
        screen.secondCheckBox.performClick()
        screen.inputField.setText("Shouted at the delivery boy")
        screen.executePendingBindings()
        assertEquals(emptyList<String>(), viewModel.selectedReasons.value)
        assertEquals("Shouted at the delivery boy", viewModel.otherReason.value)
        assertTrue(screen.ctaButton.isEnabled)
    }

    @Test
    fun aReportBeingSentShowsProgressAndHoldsTheButton() {
        val screen = reportScreen()
        screen.firstCheckBox.performClick()
        viewModel.isSubmitting.value = true
        screen.executePendingBindings()

        assertEquals(View.VISIBLE, screen.loadingBar.visibility)
        assertFalse(screen.ctaButton.isEnabled)
    }
}
