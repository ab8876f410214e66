package app.coupon.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R
import app.text.compose.MaterialText
import app.auth.model.buildHtmlWithOptionalIcon

/**
 * Each instance fixes its label, item and divider flag at construction, so changing them needs a
 * new instance; only the icon can change in place, through its State.
 */
class DueReminderItemContent(
    private val showDivider: Boolean,
    private val label: String,
    private val item: DueReminderResponse.Item,
    private val icon: State<Drawable>
) : @Composable () -> Unit {
    /**
     * Displays a due reminder row with the label and icon, the last reminder time and a chevron.
     *
     * @param showDivider when false, a divider is rendered below the row.
     * @param label text shown next to the icon.
     * @param item the due reminder whose last reminder time is shown.
     * @param icon a state exposing the drawable shown with the label.
     */
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives this column all the width the chevron leaves, which keeps the
                // chevron pinned to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Reading icon.value during composition subscribes this text to the State, so
                    // it recomposes when a new drawable is set.
                    MaterialText(
                        text = buildHtmlWithOptionalIcon(
                            icon = icon.value,
                            text = label
                        ),
                        style = R.style.TextAppearance_MyTheme_Body1
                    )

                    // The last reminder time fills the resource's format argument, so that string
                    // must keep a placeholder for it.
                    Text(
                        text = stringResource(
                            R.string.due_reminder_transaction_last_reminder,
                            item.getLastReminderAtTime()
                        ),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption
                    )
                }
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "Chevron Right"
                )
            }


            if (!showDivider) {
                Divider()
            }
        }
    }
}
