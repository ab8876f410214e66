/*
 * Turns the OTP signal into a navigation event to the consult OTP screen, carrying the current
 * mobile number; requireNotNull throws if that number is null.
 */
package consultation.dashboard

import app.events.ValueHolder
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import kotlin.Unit

class NavigateToOtpLambda(private val fragment: ConsultationDashboardFragment) :
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        fragment.viewModel.apply {
            navigationEvent.postValue(
                ValueHolder(ToConsultOtpDirections(requireNotNull(mobileNumber.value)))
            )
        }
    }
}
