package color

import androidx.compose.ui.graphics.Color

/**
 * All values are opaque ARGB: the leading FF byte is full alpha.
 */
private val Green = Color(0xFF209945)
val Blue2: Color = Color(0xFF9E9E9E)
val Blue3: Color = Color(0xFF6C6C6C)
private val Blue = Color(0xFF0073FF)
private val Cream = Color(0xFFFDF6E6)
private val LightBlue = Color(0xFFCCEEFF)
val Gray400: Color = Color(0xFF12AF0A)
private val LightGray = Color(0xFFF1F5FA)
private val Ivory = Color(0xFFFFF7E9)

/** The palette's named colours that the screens read (color1: success and brand, color2: secondary text, color3: hints, color4: the steps' gradient, color8: unselected chips, bgSecond: the success screen). */
object ColorPalette {
    val color1: Color = Green
    val color2: Color = Blue3
    val color3: Color = Blue2
    val color4: Color = Blue
    val color8: Color = LightBlue
    val bgSecond: Color = Green
}
