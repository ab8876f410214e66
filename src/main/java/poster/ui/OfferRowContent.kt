/*
 * Renders the offer section of the poster editor: a switch that turns the offer on and, while it
 * is on, fields for the offer text, size and colour. The composable keeps no state of its own.
 * Every value arrives as a parameter and every edit leaves through a callback, so the caller must
 * feed the new value back before the switch, text field or slider will move. The single enabled
 * flag reaches each interactive control, letting the caller lock the whole section at once.
 */
package poster.ui

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.ButtonStyle
import buttons.IconLabelButton
import com.alveza.mhcpanel.feature_poster.R
import controls.ToggleSwitch

/**
 * colorHex must be a string that android.graphics.Color.parseColor accepts, such as "#RRGGBB"; any
 * other value makes parseColor throw during composition.
 */
@Composable
fun OfferRowContent(
    offerEnabled: Boolean,
    onOfferEnabledChange: (Boolean) -> Unit,
    enabled: Boolean,
    offerText: String,
    onOfferTextChange: (String) -> Unit,
    offerSize: Float,
    onOfferSizeChange: (Float) -> Unit,
    onColorClick: () -> Unit,
    colorHex: String,
    showColorPicker: Boolean,
    onColorChange: (String) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the label take all the width the switch does not use, which pushes
            // the switch to the end of the row.
            Text(stringResource(R.string.custom_posters_add_offer), modifier = Modifier.weight(1f), style = MaterialTheme.typography.subtitle2)
            ToggleSwitch(
                checked = offerEnabled,
                onCheckedChange = onOfferEnabledChange,
                enabled = enabled,
            )
        }

        // Offer details are only shown while the offer is switched on
        AnimatedVisibility(
            visible = offerEnabled
        ) {
            Column {
                Divider()
                Spacer(modifier = Modifier.height(16.dp))
                TextField(
                    value = offerText,
                    onValueChange = onOfferTextChange,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = enabled,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(stringResource(R.string.custom_posters_add_offer_size), modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.subtitle2)

                Row(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The small and large letters mark the two ends of the size scale; the large
                    // one is drawn at 40sp, the slider's maximum.
                    Text("A", style = MaterialTheme.typography.h5)
                    // With a range of 24 to 40 and 3 steps, the slider snaps to five values: 24,
                    // 28, 32, 36 and 40, each 4 apart.
                    Slider(
                        value = offerSize,
                        onValueChange = onOfferSizeChange,
                        modifier = Modifier.weight(1f).padding(start = 16.dp, end = 8.dp),
                        enabled = enabled,
                        valueRange = 24f..40f,
                        steps = 3,
                    )
                    Text("A", style = MaterialTheme.typography.h3.copy(fontSize = 40.sp))
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This text button and the swatch both call onColorClick, so either one
                    // triggers the same colour action.
                    IconLabelButton(
                        modifier = Modifier.heightIn(max = 24.dp),
                        style = ButtonStyle.Text,
                        textRes = R.string.custom_posters_add_offer_color,
                        iconRes = R.drawable.ic_edit_24,
                        iconTint = MaterialTheme.colors.primary,
                        onClick = onColorClick,
                        enabled = enabled,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Swatch of the currently chosen offer colour
                    Box(
                        modifier = Modifier
                            .size(width = 64.dp, height = 24.dp)
                            .background(Color(AndroidColor.parseColor(colorHex)), CircleShape)
                            .clip(CircleShape)
                            .clickable(enabled = enabled, onClick = onColorClick)
                    )
                    // This spacer uses the same flag as the picker below, inverted. It shows only
                    // while the picker is hidden, keeping the swatch 16dp from the row end.
                    AnimatedVisibility(
                        visible = !showColorPicker
                    ) {
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                    AnimatedVisibility(
                        visible = showColorPicker
                    ) {
                        // A picked colour goes straight to onColorChange. This composable never
                        // hides the picker itself, so closing it depends on the caller changing
                        // showColorPicker.
                        OfferColorPicker(
                            onColorSelected = onColorChange,
                            enabled = enabled,
                        )
                    }
                }
            }
        }
    }
}
