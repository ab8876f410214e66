package app.duereminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButtonWrapper(modifier: Modifier, onClick: () -> Unit, changed: Int) {
    // Forwards the modifier and click handler to DueRemindersCallButton.
    DueRemindersCallButton(modifier, onClick)
}
