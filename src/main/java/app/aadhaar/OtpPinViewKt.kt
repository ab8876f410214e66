/*
 * Shows a PIN or OTP entry as one numeric, single-line text field whose decoration draws a row of
 * separate boxes instead of the typed text. OtpPinView holds focus handling and keyboard actions
 * and passes each character of pinText to OtpDigit by position. OtpDigit draws one square box
 * scaled to screen width, with a border that animates to the primary color on the box awaiting the
 * next character.
 */
package app.aadhaar

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun OtpPinView(
    modifier: Modifier = Modifier,
    pinText: String,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    onPinTextChange: (String) -> Unit,
    digitSize: Float = 18f,
    pinLength: Int = 4,
    shape: Shape = RoundedCornerShape(12.dp),
    imeAction: ImeAction = ImeAction.Done,
    onDone: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the modifier and the autofocus effect share one requester across
    // recompositions.
    val focusRequester = remember {
        FocusRequester()
    }
    // Keyed on autoFocus, so focus is requested on first composition and again whenever autoFocus
    // turns true; a false value does nothing and does not clear focus.
    LaunchedEffect(key1 = autoFocus, block = {
        if (!autoFocus) {
            return@LaunchedEffect
        }
        focusRequester.requestFocus()
    })
    // The field passes input straight to onPinTextChange without trimming to pinLength or
    // filtering digits, so the caller's stored value is exactly what the boxes show.
    BasicTextField(value = pinText,
        onValueChange = onPinTextChange,
        modifier = modifier
            .focusRequester(
                focusRequester
            ),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(
            onGo = {
                focusManager.clearFocus()
                onDone()
            },
            onDone = {
                focusManager.clearFocus()
                onDone()
            }
        ),
        singleLine = true,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    10.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With pinText "12" and pinLength 4, the boxes show "1", "2", "", "" and index 2
                // is selected; at full length no box is selected, and characters beyond pinLength
                // are never drawn.
                repeat(pinLength) { index ->
                    OtpDigit(
                        when {
                            index >= pinText.length -> ""
                            else -> pinText[index].toString()
                        },
                        digitSize,
                        shape,
                        selected = index == pinText.length
                    )
                }
            }
        })
}

@Composable
fun OtpDigit(text: String, size: Float, shape: Shape, selected: Boolean) {
    // Scales against a 360 dp baseline width: on a 720 dp wide screen, size 18 gives a 36 dp
    // square.
    val actualSize = LocalConfiguration.current.screenWidthDp / 360f * size
    val borderColor =
        if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = .12f)
    // Animates between the selected and unselected colors instead of switching at once when the
    // cursor box moves.
    val animatedBorderColor by animateColorAsState(targetValue = borderColor)

    Column(
        modifier = Modifier
            .width(actualSize.dp)
            .height(actualSize.dp)
            .border(BorderStroke(1.dp, animatedBorderColor), shape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = text, modifier = Modifier, textAlign = TextAlign.Center, style = MaterialTheme.typography.body1)

    }
}
