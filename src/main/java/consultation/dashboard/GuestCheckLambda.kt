/*
 * Handles the dashboard's continue action in priority order. Guests are sent to the guest agent
 * login web page, and a user with a valid mobile number gets an OTP request. Anything else shows
 * an invalid-number snackbar.
 */
package consultation.dashboard

import androidx.core.net.toUri
import app.events.ValueHolder
import links.launchUri
import app.link.WebUrls
import app.snackbar.SnackBarMessage
import validation.isValidMobileNumber
import com.alveza.mhcpanel.feature_user_session.R
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import kotlin.Unit

class GuestCheckLambda(private val fragment: ConsultationDashboardFragment) :
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        when {
            fragment.viewModel.isGuest() -> {
                launchUri(
                    uri = WebUrls.guestAgentLoginUrl("GUEST_FROM_CONSULTATIONS").toUri(),
                    navigator = fragment.sehatSathiNavigator
                )
            }
            // Comparing with true sends a null number to the invalid-number branch instead of
            // throwing.
            fragment.viewModel.mobileNumber.value?.isValidMobileNumber() == true -> {
                fragment.viewModel.requestOtp()
            }
            else -> {
                fragment.viewModel.errorEvent.setValue(
                    ValueHolder(
                        SnackBarMessage(
                            msgResId = R.string.general_invalid_mobile_number
                        )
                    )
                )
            }
        }
    }
}
