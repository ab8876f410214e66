package app.theme

import androidx.compose.ui.graphics.Color

/** The health ID screens' own colours: the dashboard sheet's header band, its highlighted label, the share screen's background. */
val SheetHeaderBackground: Color = Color(0xFFFDF6E6)
val LabelHighlight: Color = Color(0xFF209945)
val ScreenBackground: Color = Color(0xFFF1F5FA)

/** The registration form's field labels and its unselected gender chips. */
val LabelColor: Color = Color(0xFF616161)
val UnselectedChipColor: Color = Color(0xFFEEEEEE)
