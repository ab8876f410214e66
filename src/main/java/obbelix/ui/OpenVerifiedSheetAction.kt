package obbelix.ui

import app.callbacks2.UriLauncher
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call passes the fixed verified sheet link and the fragment's navigator to UriLauncher.launch.
 */
class OpenVerifiedSheetAction(private val fragment: ObbeLixFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        UriLauncher.launch("https://links.example/getVerifiedSheet", "parse(this)", fragment.navigator, null, 2, null)
    }
}
