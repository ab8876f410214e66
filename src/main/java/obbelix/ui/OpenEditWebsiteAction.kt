package obbelix.ui

import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call passes the fixed edit website link and fragment.l0() to f4.b_2.a.
 */
class OpenEditWebsiteAction(private val fragment: ObbeLixFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        f4.b_2.a("https://links.example/editWebsite", "parse(this)", fragment.l0(), null, 2, null)
    }
}
