package app.oms.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.alveza.mhcpanel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OmsOrdersFragmentBindingTest {

    private fun ordersTab(): OmsOrdersFragmentBinding {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SehatSathi)
        )
        val binding = OmsOrdersFragmentBinding(null, inflater.inflate(R.layout.fragment_oms_orders, null))
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun theShopSwitchSetsTheStatusPill() {
        val tab = ordersTab()
        assertEquals("Shop offline", tab.titleText.text.toString())

        tab.toggleSwitch.isChecked = true
        tab.executePendingBindings()
        assertEquals("Shop online", tab.titleText.text.toString())

        tab.toggleSwitch.isChecked = false
        tab.executePendingBindings()
        assertEquals("Shop offline", tab.titleText.text.toString())
    }

    @Test
    fun withoutAViewModelTheHeaderIsHidden() {
        val tab = ordersTab()
        // No view model: the header counts as hidden, so the back button and status pill show.
        assertEquals(View.VISIBLE, tab.backButton.visibility)
        assertEquals(View.VISIBLE, tab.contentLayout.visibility)
        assertEquals(View.GONE, tab.toolbar.visibility)
        assertEquals(View.GONE, tab.helpButton.visibility)
    }
}
