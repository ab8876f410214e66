package theme

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** The colour that this colour resource id names. */
@Composable
fun @receiver:ColorRes Int.res(): Color = colorResource(this)
