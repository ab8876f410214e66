package com.alveza.mhcpanel.patient_old_flow

import android.os.Parcel
import android.widget.LinearLayout
import android.widget.TextView
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ExtraDetails
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.OriginDescription
import com.alveza.mhcpanel.patient_old_flow.utils.view.EntityListWithAgeLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatientOldFlowTest {

    @Test
    fun erxRecordSurvivesAParcelWithItsNestedDetails() {
        val record = PatientERXRecords(
            listOf(3, 5), listOf("Chest"), listOf("c1"), listOf("Dr A"), ExtraDetails(42, "Followup"),
            true, false, listOf("image/png"), false, null, "lab-1", listOf("case"), "Scan",
            OriginDescription(1700000000L, "2023-11-14", 7L, 2), "Dr A", "A", "2023-11-14",
            mapOf("c1" to 42), "rec-9", 4
        )
        val parcel = Parcel.obtain()
        record.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(record, PatientERXRecords.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun bodyTagsAreStoredAsAJsonListOfIds() {
        val record = PatientRecord()
        record.addBodyTag(PatientBodyTag().setId(3)).addBodyTag(PatientBodyTag().setId(5))
        assertEquals("[3,5]", record.getBodyTagsJSONArray().toString())

        record.removeBodyTag(PatientBodyTag().setId(3))
        assertEquals("[5]", record.getBodyTagsJSONArray().toString())
    }

    @Test
    fun entityRowsAreNumberedWhenAddedAndKeepTheirNumbers() {
        val layout = EntityListWithAgeLayout(RuntimeEnvironment.getApplication())
        layout.titlePrefix = "Child"
        layout.addItem()
        layout.addItem()
        layout.childList.removeViewAt(1)
        layout.addItem()

        val titles = (0 until layout.childList.childCount).map {
            (layout.childList.getChildAt(it) as LinearLayout).requireViewById<TextView>(R.id.ctvTitle).text.toString()
        }
        assertEquals(listOf("1", "Child - 3", "Child - 3"), titles)
    }
}
