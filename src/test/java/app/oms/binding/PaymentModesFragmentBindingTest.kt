package app.oms.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.dispatchers.AppCoroutineDispatchers
import app.oms.OmsOrdersStore
import app.paymentmode.PaymentModeViewModel
import com.alveza.mhcpanel.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.shop.ProfileRepository
import profile.usecase.ObserveProfileUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentModesFragmentBindingTest {

    // Flows come back empty and every other call answers null.
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Flow::class.java) emptyFlow<Any>() else null
        } as T

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private val viewModel = PaymentModeViewModel(
        ObserveProfileUseCase(nothing<ProfileRepository>(), dispatchers),
        dispatchers,
        nothing<OmsOrdersStore>()
    )

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun paymentModesScreen(): PaymentModesFragmentBinding {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SehatSathi)
        )
        val binding = PaymentModesFragmentBinding(null, inflater.inflate(R.layout.fragment_payment_modes, null))
        owner.registry.currentState = Lifecycle.State.RESUMED
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun tickingPaytmOpensItsHandleFieldAndTheHandleReachesTheForm() {
        val screen = paymentModesScreen()
        assertEquals(View.GONE, screen.groupUPI.visibility)

        screen.checkBoxUPI.performClick()
        screen.executePendingBindings()
        assertEquals(true, viewModel.isPaytmEnabled.value)
        assertEquals(View.VISIBLE, screen.groupUPI.visibility)

        // Paytm's handle is the form's phone number: an invalid one holds the continue button.
        screen.editTextUPIVPA.setText("not a handle")
        screen.executePendingBindings()
        assertEquals("not a handle", viewModel.phoneNumber.value)
        assertFalse(screen.buttonContinue.isEnabled)

        screen.editTextUPIVPA.setText("shop@paytm")
        screen.executePendingBindings()
        assertTrue(screen.buttonContinue.isEnabled)
    }
}
