/*
 * Adapts the verification fragment to a one-argument Unit callback, so each invocation calls
 * submitOtp on that fragment.
 */
package app.lordenix

import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import kotlin.jvm.internal.Lambda

class LordeNixFragmentCallbackOne(val fragment: LordeNixVerificationFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit): Unit =
        fragment.submitOtp()
}
