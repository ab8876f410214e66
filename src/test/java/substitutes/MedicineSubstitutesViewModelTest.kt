package substitutes

import app.dispatchers.AppCoroutineDispatchers
import app.oms.OmsOrdersStore
import app.orders.OrdersRepository
import com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute
import com.alveza.mhcpanel.data.models.response.medicinesubstitute.Substitutes
import com.google.gson.Gson
import domain.usecase.medicinesubstitute.MedicineSubstituteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MedicineSubstitutesViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val request = RequestMedicineSubstitute("agent@test", "m0", "Crocin", "analgesic")
    private val asked = mutableListOf<RequestMedicineSubstitute>()

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun viewModel(serverFails: Boolean): MedicineSubstitutesViewModel {
        val orders = answering<OrdersRepository> { name, args ->
            if (name != "fetchSubstitutes") return@answering null
            asked += args[0] as RequestMedicineSubstitute
            if (serverFails) throw IllegalStateException("server down")
            listOf(Gson().fromJson("""{"mmid":"m1","name":"Dolo 650","salt":"Paracetamol","type":"tablet",
                "mrp":{"packing":"strip of 15"}}""", Substitutes::class.java))
        }
        return MedicineSubstitutesViewModel(
            MedicineSubstituteUseCase(orders, dispatchers), dispatchers, answering<OmsOrdersStore> { _, _ -> null }
        )
    }

    @Test
    fun theOrderedMedicinesSubstitutesAreListed() = runBlocking {
        val viewModel = viewModel(serverFails = false)

        viewModel.fetchSubstitutes(request)

        assertEquals(request, asked.single())
        val substitute = viewModel.substitutes.value!!.single()
        assertEquals("Dolo 650", substitute.name)
        assertEquals("strip of 15", substitute.packing)
        assertFalse(viewModel.canSubmit.value!!)
    }

    @Test
    fun aFailedLookupClearsTheList() = runBlocking {
        val viewModel = viewModel(serverFails = true)
        viewModel.substitutes.value = listOf()

        viewModel.fetchSubstitutes(request)

        assertTrue(viewModel.substitutes.value!!.isEmpty())
        assertFalse(viewModel.canSubmit.value!!)
    }
}
