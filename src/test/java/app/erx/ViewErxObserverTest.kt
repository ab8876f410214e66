package app.erx

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.oms.binding.OrderDetailsFragmentBindingImpl2
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.data.models.entities.orders.DeliveryAddress
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.entities.orders.Prescription
import com.alveza.mhcpanel.data.models.entities.orders.erx.Data
import com.alveza.mhcpanel.data.models.entities.orders.erx.Degree
import com.alveza.mhcpanel.data.models.entities.orders.erx.DoctorDetails
import com.alveza.mhcpanel.data.models.entities.orders.erx.UserDetails
import com.alveza.mhcpanel.feature_oms.ui.viewerx.ViewErxFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The e-prescription screen (ViewErxFragment) fills its layout from the open order's e-Rx. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewErxObserverTest {

    private fun erxScreen(): OrderDetailsFragmentBindingImpl2 {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SehatSathi)
        )
        return OrderDetailsFragmentBindingImpl2(null, inflater.inflate(R.layout.fragment_view_erx, null))
    }

    private fun degree(name: String?) = Degree(null, null, name, null, null, null, null, null, null, null, null)

    private fun order(erx: Data) = OmsOrders(
        type = 1, orderStatus = 0, orderId = 7, userId = 1, familyId = 0, doctorId = 0,
        doctorPrPicVersion = null, userPrPicVersion = "", prpicToken = "", name = null, note = null,
        messageCount = 0, pharmacyStatus = 0, ts = 0, chatActive = true, phLastMsgAt = 0,
        userLastMsgAt = 0, phFirstSeenAt = 0, phLastSeenAt = 0, closedAt = 0, lastGen = 0,
        username = "Asha", userProfilePic = null,
        deliveryAddress = DeliveryAddress("Asha", "Ward 3", flatAndBuilding = "12", aid = 1, address = "Main road"),
        prescription = Prescription(isErx = true, prescriptionTime = 0, erxData = erx, markedErx = false),
        checkForSubstitute = false, discount = 0, totalAmount = 0.0, netPayableAmount = 0.0,
        deliveryChargeAmount = 0.0, customerPaymentMode = null, phoneNumber = "9000000000",
        products = null, distance = 0f
    )

    private fun erx(
        doctor: DoctorDetails? = null,
        user: UserDetails? = null,
        instructions: String? = null,
        instructionsV2: List<String>? = null,
    ) = Data(
        caseHandlingTime = null, clinicalFindings = null, comment = null, diagnosis = null,
        doctorDetails = doctor, erxGenTime = null, instructions = instructions,
        instructionsV2 = instructionsV2, investigations = null, lastVisitProblem = null,
        medication = null, medicinePrescribed = null, nextFollowupDate = null, time = null,
        userDetails = user, version = 1
    )

    @Test
    fun theDoctorAndPatientLinesAreBuiltFromTheErx() {
        val screen = erxScreen()
        val doctor = DoctorDetails(
            null, 1, "Rao", null, null, null, "General medicine",
            listOf(degree("MBBS"), degree(" "), degree(null), degree("MD")), null
        )
        val user = UserDetails(30, "Pune", null, "male", " ", "Asha", null, null)
        ViewErxObserver(screen, ViewErxFragment()).onChanged(order(erx(doctor, user)))

        val erx = screen.erxLayout
        assertEquals("Dr. Rao", erx.durationText.text.toString())
        // Blank and missing degree names are skipped; the last one has no separator.
        assertEquals("MBBS, MD", erx.frequencyText.text.toString())
        assertEquals("General medicine", erx.specializationText.text.toString())
        assertEquals("Asha", erx.userNameText.text.toString())
        // A blank state leaves the city alone; gender and age become "M/30".
        assertEquals("Pune", erx.userLocationText.text.toString())
        assertEquals("M/30", erx.genderAgeText.text.toString())
        // No medication: the placeholder shows and the list hides.
        assertEquals(View.VISIBLE, erx.noMedicationText.visibility)
        assertEquals(View.GONE, erx.medicationItems.visibility)
        // No follow-up date: the follow-up block hides.
        assertEquals(View.GONE, erx.followUpLayout.visibility)
    }

    @Test
    fun instructionsV2WinsOverThePlainInstructions() {
        val screen = erxScreen()
        ViewErxObserver(screen, ViewErxFragment())
            .onChanged(order(erx(instructions = "Rest, Fluids", instructionsV2 = listOf("Walk"))))
        assertEquals("\u2022 Walk \n", screen.erxLayout.instructionsText.text.toString())
        assertEquals(View.VISIBLE, screen.erxLayout.instructionsLayout.visibility)

        val plain = erxScreen()
        ViewErxObserver(plain, ViewErxFragment()).onChanged(order(erx(instructions = "Rest, Fluids")))
        // Split on commas with no trimming.
        assertEquals("\u2022 Rest \n\u2022  Fluids \n", plain.erxLayout.instructionsText.text.toString())
    }
}
