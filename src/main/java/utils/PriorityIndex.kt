package utils

/**
 * The WhatsApp opt-in state that the OTP and sign-in requests send as whatsappOptState: 1 when the
 * agent has opted in, else 0. The second flag tells a sign-in from an OTP request; both send the
 * same state.
 */
@Suppress("UNUSED_PARAMETER")
fun getPriorityIndex(optedIn: Boolean, isAuthentication: Boolean): Int = if (optedIn) 1 else 0
