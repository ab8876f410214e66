package app.patient.data

import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The patient data kept on the device (Realm): the body tags that suit a patient.
 */
@RunWith(DeviceStartRunner::class)
class PatientBodyTagsTest {

    private val store = PatientDataStore.getInstance()

    private fun tag(json: String): PatientBodyTag = Gson().fromJson(json, PatientBodyTag::class.java)

    @Test
    fun bodyTagsForAPatientKeepHerGenderOrNoneAndHerAgeInNameOrder() {
        store.saveBodyTag(tag("""{"tid":1,"name":"Wrist","editable":true,"gender":"F","minimum_age":0}"""))
        store.saveBodyTag(tag("""{"tid":2,"name":"Ankle","editable":true,"minimum_age":0}"""))
        store.saveBodyTag(tag("""{"tid":3,"name":"Back","editable":true,"gender":"","minimum_age":10}"""))
        store.saveBodyTag(tag("""{"tid":4,"name":"Beard","editable":true,"gender":"M","minimum_age":0}"""))
        store.saveBodyTag(tag("""{"tid":5,"name":"Hip","editable":true,"gender":"F","minimum_age":60}"""))
        store.saveBodyTag(tag("""{"tid":6,"name":"Elbow","editable":false,"gender":"F","minimum_age":0}"""))

        val mine = setOf("Wrist", "Ankle", "Back", "Beard", "Hip", "Elbow")
        assertEquals(listOf("Ankle", "Back", "Wrist"), store.getBodyTagsByAgeAndGender(30, "F").map { it.name }.filter { it in mine })
        assertEquals(listOf("Ankle", "Back", "Beard", "Hip", "Wrist"), store.getBodyTagsByAgeAndGender(30, null).map { it.name }.filter { it in mine })
    }
}
