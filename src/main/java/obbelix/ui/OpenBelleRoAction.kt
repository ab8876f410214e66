package obbelix.ui

import app.deeplink.openDeeplink
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call opens the fixed website intro link through the fragment's navigator.
 */
class OpenBelleRoAction(private val fragment: ObbeLixFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.navigator.openDeeplink("https://links.example/belleRo")
    }
}
