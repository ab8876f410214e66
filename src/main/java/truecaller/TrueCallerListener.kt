package truecaller

import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile

/** Receives the outcome of a Truecaller sign-in: the shared profile, or the error. */
interface TrueCallerListener {
    fun onTrueProfileReceived(profile: TrueProfile)

    fun onTrueCallerError(trueError: TrueError)
}
