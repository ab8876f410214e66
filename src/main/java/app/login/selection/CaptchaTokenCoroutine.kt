package app.login.selection

import app.events.InvokeSuccess
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The body that CaptchaVerifiedHandler launches: registers the guest agent with the verified
 * captcha token, then lets the screen proceed, or shows an error when registration fails.
 */
class CaptchaTokenCoroutine(
    private val viewModel: LoginSelectionViewModel,
    private val captchaToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        viewModel.loadingState.value = true
        val status = viewModel.verifyReCaptchaToken.executeSync(captchaToken)
        viewModel.loadingState.value = false
        if (status is InvokeSuccess<*>) {
            viewModel.booleanEvents.value = ValueHolder(true)
        } else {
            viewModel.profileEvents.value = ValueHolder(SnackBarMessage(msgResId = R.string.error_something_went_wrong))
        }
    }
}
