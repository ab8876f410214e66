package accountsetting

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.patient.data.PatientDataStore
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import app.lordenix.LordeNixVerificationViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Logging out from the account settings, and the patient data kept on the device (Realm) that it
 * wipes, through the models that the app's graph gives.
 */
@RunWith(DeviceStartRunner::class)
class LogoutTest {

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory
    private val store = PatientDataStore.getInstance()

    private fun tag(json: String): PatientBodyTag = Gson().fromJson(json, PatientBodyTag::class.java)

    @Test
    fun loggingOutEndsTheSessionAndWipesThePatientDataOnTheDevice() {
        val preferences = ViewModelProvider(ViewModelStore(), factory)[LordeNixVerificationViewModel::class.java].agentPreferences
        preferences.authToken = "token"
        preferences.authSecret = """{"name":"Asha Rao","phoneNumber":"9876500001","workPlaceType":"PHARMA"}"""
        val settings = ViewModelProvider(ViewModelStore(), factory)[AccountSettingViewModel::class.java]
        store.saveBodyTag(tag("""{"tid":1,"name":"Knee","editable":true}"""))
        assertTrue(store.editableBodyTags.any { it.name == "Knee" })

        settings.logout()

        assertTrue(preferences.authSecret.isBlank())
        assertNull(store.editableBodyTags)
    }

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
