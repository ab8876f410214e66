package app.aadhaar

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The health ID screens' theme around their content: `ContentWrapper { … }` or
 * `ContentWrapper.Content { … }`.
 */
object ContentWrapper {
    @Composable
    fun Content(content: @Composable () -> Unit) = MaterialTheme(content = content)

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = Content(content)
}
