package com.alveza.mhcpanel.domain.viewstate.substitutes

import com.alveza.mhcpanel.data.models.entities.medicines.Duration
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.response.medicinesubstitute.Substitutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubstitutesViewStateKtTest {

    private val substitute = Substitutes(
        "Tablets", "Maker", "mm-2", MedicineMrp(packing = "strip of 10", price = 30.0), "Paracip",
        true, "Paracetamol", emptyList(), "H", "tablet", "tablets", "tablet", "cls", "oral",
        null, "", false, "strip", "10 tablets", "", 10, 3.0, 1
    )

    @Test
    fun aSubstituteIsOfferedInStockWithThePrescribedRegimen() {
        val original = RequestOfferedMedicines(
            mId = 7, name = "Crocin", mmId = "mm-1", salt = "Paracetamol",
            duration = Duration(5, "days"), quantity = 2, dosage = 1f, frequency = "1-0-1",
            isPrescriptionRequired = false, available = false, medicineDataVersion = 1
        )
        val state = substitute.toSubstitutesViewState()
        assertTrue(state.rxRequired)
        assertEquals("strip of 10", state.packing)

        val offered = state.copy(mId = 9).toRequestOfferedMedicine(original)
        assertEquals(9, offered.mId)
        assertEquals("mm-2", offered.mmId)
        assertTrue(offered.available)
        assertEquals(Duration(5, "days"), offered.duration)
        assertEquals("1-0-1", offered.frequency)
        assertEquals(false, offered.isPrescriptionRequired)
        assertEquals(3f, offered.uPrice)
    }
}
