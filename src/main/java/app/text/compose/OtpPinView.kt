/*
 * Shows a PIN entry as a row of boxes drawn over one hidden text field. The caller owns the text:
 * OtpPinView builds a TextFieldValue from pinText, cuts each edit to pinLength and passes it to
 * onPinTextChange. The boxes change only when the caller sends the new string back as pinText. The
 * decoration box draws one DrawPinDigit per position in place of the field's own text, and marks
 * the first empty position as active.
 */
package app.text.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun OtpPinView(
    modifier: Modifier = Modifier,
    pinText: String,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    onPinTextChange: (String) -> Unit,
    pinSize: Dp = 56.dp,
    pinLength: Int = 4,
    spacing: Dp = 16.dp
) {
    // remember keeps one FocusRequester across recompositions, so the LaunchedEffect and the
    // focusRequester modifier use the same instance.
    val focusRequester = remember {
        FocusRequester()
    }

    val focusManager = LocalFocusManager.current

    // Keyed on autoFocus, so the effect runs on first composition and again each time autoFocus
    // changes; when it is false, focus is left alone.
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }

    // Puts the cursor after the last character, so typing appends and backspace removes the last
    // digit; empty text puts it at position 0.
    val cursor = when {
        pinText.isEmpty() -> TextRange.Zero
        else -> TextRange(pinText.length)
    }

    BasicTextField(
        value = TextFieldValue(pinText, cursor),
        modifier = modifier
            .focusRequester(focusRequester),
        enabled = enabled,
        onValueChange = {
            var text = it.text
            if (text.length > pinLength) {
                // Example: with pinLength 4, pasting "123456" sends "1234" to onPinTextChange.
                text = text.substring(0, pinLength)
            }
            onPinTextChange(text)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        // The digits are drawn as separate boxes; the inner text field is not placed.
        decorationBox = { _ ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Always draws pinLength boxes, whatever the length of pinText; positions past the
                // text show an empty digit.
                for (index in 0 until pinLength) {
                    val digit = when {
                        index >= pinText.length -> ""
                        else -> pinText[index].toString()
                    }
                    // Example: pinText "12" with pinLength 4 makes index 2 active. When pinText is
                    // full, no index equals its length, so no box is active.
                    val isActive = (index == pinText.length)
                    DrawPinDigit(
                        digit = digit,
                        size = pinSize,
                        isActive = isActive
                    )
                }
            }
        }
    )
}

/**
 * Draws one PIN box. Its width comes from size, but its height is fixed at 56dp. The border is
 * primary when the box is active and a faint onSurface when it is not.
 */
@Composable
fun DrawPinDigit(
    digit: String,
    size: Dp,
    isActive: Boolean
) {
    val color = when {
        isActive -> MaterialTheme.colors.primary
        else -> MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    }
    // Fades the border to the new colour whenever isActive flips, rather than switching it at
    // once.
    val animColor by animateColorAsState(targetValue = color)
    Column(
        modifier = Modifier
            .size(size, 56.dp)
            .border(BorderStroke(1.dp, animColor), shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = digit,
            modifier = Modifier,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )
    }
}
