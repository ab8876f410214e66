package app.ui.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded corners of the attachment views, as the app's cards have them. */
fun defaultCornerShape(): Shape = RoundedCornerShape(8.dp)
