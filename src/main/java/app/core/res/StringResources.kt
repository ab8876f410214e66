package app.core.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text that this string resource id names. */
val @receiver:StringRes Int.toStringResources: String
    @Composable get() = stringResource(this)
