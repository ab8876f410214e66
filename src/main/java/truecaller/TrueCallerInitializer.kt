package truecaller

import android.content.Context
import com.truecaller.android.sdk.TruecallerSDK
import javax.inject.Inject

/**
 * Holds the Truecaller SDK for the login screen, and the listener that its results go to. The
 * screen clears both when it is destroyed.
 */
class TrueCallerInitializer @Inject constructor() {
    var truecallerSdk: TruecallerSDK? = null
    var listener: TrueCallerListener? = null

    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) {
        truecallerSdk = TruecallerSDK.getInstance()
    }
}
