/*
 * Fills a LazyListScope with the due-reminder content. It adds a keyed item holding the reminder
 * card, then, when a link image URL is set, a clickable card that shows that image. All values
 * come from the single state snapshot given at construction, so a new builder is needed for the
 * list to reflect a new state.
 */
package app.reminder.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card
import coil.compose.SubcomposeAsyncImage

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class DueReminderLazyListBuilder(
    private val state: DueReminderDetailsUiState,
    private val onValueChange: (String, String) -> Unit,
    private val flags: Int,
    private val onRemindAgain: () -> Unit

) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // This item is always added under a fixed key, which keeps its identity across list
        // updates, but it draws nothing while reminder is null.
        scope.item(key = "reminder card") {
            state.reminder?.let { reminder ->
                ReminderCard(
                    Modifier,
                    item = reminder,
                    isSettled = state.isReminderSettled,
                    onSendInvoice = onValueChange
                )
            }
        }

        // A blank URL, which is the state's default, adds no second item, so the list then holds
        // only the reminder card.
        if (!state.linkYourUpiIdUrl.isBlank()){
            scope.item {
                // Tapping the card calls onRemindAgain. At a 2.6 ratio, a card 260 wide is 100
                // tall. RoundedCornerShape(8) takes percent, so its corners are 8% of the shorter
                // side, here 8.
                Card(
                    onClick = onRemindAgain,
                    modifier = Modifier.fillMaxWidth().aspectRatio(2.6f),
                    shape = RoundedCornerShape(8),
                    elevation = 2.dp,
                )
                {
                    // While the image loads, greyBoxPlaceholder fills the card; no error slot is
                    // set here.
                    SubcomposeAsyncImage(

                        model = state.linkYourUpiIdUrl,
                        contentDescription = "Link Your Upi Id ",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                        loading = DueReminderComposables.greyBoxPlaceholder,
                    )
                }
            }
        }
    }
}
