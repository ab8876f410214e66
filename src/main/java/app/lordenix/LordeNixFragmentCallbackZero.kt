/*
 * Adapts the verification fragment to a no-argument callback, so each invocation calls
 * requestOtpIfNeeded on the held fragment.
 */
package app.lordenix

import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import kotlin.jvm.internal.Lambda

class LordeNixFragmentCallbackZero(val fragment: LordeNixVerificationFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit =
        fragment.requestOtpIfNeeded()
}
