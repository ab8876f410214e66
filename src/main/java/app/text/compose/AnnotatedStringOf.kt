package app.text.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

/** Text to show from a string, a string resource id or text that is already annotated. */
@Composable
fun annotatedStringOf(text: Any): AnnotatedString = when (text) {
    is AnnotatedString -> text
    is Int -> AnnotatedString(stringResource(text))
    else -> AnnotatedString(text.toString())
}
