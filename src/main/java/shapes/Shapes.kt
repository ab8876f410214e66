package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded corners of the app's plain surfaces, such as an info banner. */
fun defaultShape(): Shape = RoundedCornerShape(8.dp)
