/*
 * Stand-in for the reCAPTCHA check that a guest sign-in asks for (app/location/AndroidRepositoryImpl's
 * loadSession), a sign-in service that can't be had here: it shows no challenge and answers each
 * request with a fresh token of its own, which the agent API stand-in (backend.AgentServer,
 * register_guest) requires.
 */
package recaptcha

import java.util.UUID

object ReCaptcha {
    /** A token for a solved captcha, new each time. */
    fun solve(): String = "recaptcha-stand-in:" + UUID.randomUUID()
}
