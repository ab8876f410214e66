package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.x_2
import app.auth.model.CustomerDetailsBinding

/**
 * Returns [data] as it is when it already is a request, otherwise builds a request for it
 * with the value of the composition local [x_2.b_5].
 */
@Composable
fun ensureComposeType(data: Any?): x5.g_2 {
    // A value that is already a request is returned untouched, so no second builder wraps it.
    if (data is x5.g_2) {
        return data
    }
    // Reading the composition local here means this only works while composing.
    val builder = x5.g_2.a_2(x_2.b_5.current)
    builder.c = data
    return builder.b()
}

val defaultInt = 0
val defaultPacked = i2.a_2.b.c(defaultInt, defaultInt)

/** Rounds both halves of the packed value [l] to ints and packs them again. */
fun packDimens(l: Long): Long {
    return CustomerDetailsBinding.packInts(ua0.c_2.c(b1.f_2.e(l)), ua0.c_2.c(b1.f_2.c(l)))
}
