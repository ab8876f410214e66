package obbelix.ui

import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call passes the fixed website intro link and fragment.l0() to fl.g_2.b.
 */
class OpenBelleRoAction(private val fragment: ObbeLixFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fl.g_2.b(
            fragment.l0(),
            "https://links.example/belleRo",
            false,
            null,
            6,
            null
        )
    }
}
