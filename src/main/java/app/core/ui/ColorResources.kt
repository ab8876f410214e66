package app.core.ui

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** The colour that this colour resource id names. */
val @receiver:ColorRes Int.toColor: Color
    @Composable get() = colorResource(this)
