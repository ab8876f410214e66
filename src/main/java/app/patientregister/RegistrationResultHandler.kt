/*
 * Receives the registration outcome and, only when its flag is true, navigates back with a bundle.
 * The bundle holds the flag under one key and the user, converted by AppHelpers.toJson, under
 * another.
 */
package app.patientregister

import androidx.emoji2.text.AppHelpers
import androidx.core.os.bundleOf
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment

class RegistrationResultHandler(
    private val fragment: PatientRegisterFragment
) : (Pair<Boolean, SessionUser>) -> Unit {
    override fun invoke(pair: Pair<Boolean, SessionUser>) {
        // A false flag does nothing, so the screen stays in place.
        if (pair.first) {
            // Hand the registered user back to the previous screen, serialized as a string.
            fragment.navigateBackWithResult(bundleOf(
                kotlin.Pair("PATIENT_REGISTRATION_SUCCESS", pair.first),
                kotlin.Pair("PATIENT_REGISTRATION_USER", AppHelpers.toJson(pair.second))
            ))
        }
    }
}
