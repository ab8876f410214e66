/*
 * Runs the registration use case for one request and maps each status it reports onto the view
 * model's LiveData. loading is posted true only while the state is InvokeIdle and false for every
 * other state. Success posts a registrationResult event, and an error posts a snackbar message.
 */
package app.patientregister

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import app.events.watchStatus
import app.snackbar.SnackBarMessage
import app.util4.AppUtils
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import com.alveza.mhcpanel.data.models.response.sessionUser.TordaLiaRegistrationResponse
import com.alveza.mhcpanel.feature_user_session.R

class RegisterPatientCoroutine(
    private val viewModel: PatientRegisterViewModel,
    private val request: RequestRegisterPatient
) {
    suspend fun run() {
        // A fresh status handler is built for each callback, and the lambda passes its receiver,
        // the current state, to that handler.
        viewModel.registerPatientUseCase(request).watchStatus { RegisterPatientStatusHandler(viewModel).invoke(this) }
    }

    class RegisterPatientStatusHandler(
        private val viewModel: PatientRegisterViewModel
    ) : (InvokeState<TordaLiaRegistrationResponse>) -> Unit {
        override fun invoke(state: InvokeState<TordaLiaRegistrationResponse>) {
            viewModel.loading.postValue(state is InvokeIdle)
            if (state is InvokeSuccess) {
                AppUtils.postEvent(
                    viewModel.registrationResult,
                    kotlin.Pair(true, state.data.user!!)
                )
            }
            if (state is InvokeError) {
                // Errors that are not a ServerException give a null localizedMessage. The generic
                // error string resource is supplied in every case.
                val exception = state.throwable as? ServerException
                viewModel.showDialog(SnackBarMessage(
                    localizedMessage = exception?.message,
                    msgResId = R.string.error_something_went_wrong
                ))
            }
        }
    }
}
