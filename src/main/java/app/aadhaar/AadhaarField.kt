/*
 * Renders a twelve-digit number as three four-digit text fields in a row. The incoming string is
 * split into three chunks only on first composition, and the joined text of all three chunks is
 * sent back through onTextChange whenever any field's value changes. Each field accepts only
 * digits, up to four. When a field is full, focus moves to another field that is not yet full.
 * Each field's keyboard action depends on which fields are still incomplete, and Go clears focus
 * and calls onComplete.
 */
package app.aadhaar

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

@SuppressLint("UnrememberedMutableState")
@Composable
fun AadhaarFieldView(
    modifier: Modifier = Modifier,
    aadhaarText: String,
    enabled: Boolean = true,
    readOnly : Boolean = false,
    onTextChange: (String) -> Unit,
    onComplete: () -> Unit = {},
) {

    // Used by the Done and Go actions to clear focus from whichever field has it.
    val focusManager = LocalFocusManager.current

    // Remembered so each field keeps the same requester across recompositions; each one is
    // attached to its field through the focusRequester modifier.
    val firstNumberFR = remember { FocusRequester() }
    val secondNumberFR = remember { FocusRequester() }
    val thirdNumberFR = remember { FocusRequester() }

    // Runs again only when readOnly changes, and focuses the first field each time readOnly
    // becomes true.
    LaunchedEffect(key1 = readOnly) {
        if (readOnly){
            firstNumberFR.requestFocus()
        }
    }

    // Splits the text into chunks of four. For "123456789012", dropping four gives "56789012" and
    // dropping four more gives "9012", so the chunks are "1234", "5678" and "9012". Any characters
    // past the twelfth are ignored, and shorter input leaves later chunks short or empty.
    val secondThirdValue = aadhaarText.drop(4)
    val lastPartInput = secondThirdValue.drop(4)

    val firstPartInit = aadhaarText.take(4)
    val secondPartInit = secondThirdValue.take(4)
    val thirdPartInit = lastPartInput.take(4)


    // remember has no key, so later changes to aadhaarText do not reset the fields. The cursor
    // starts at the end of the chunk, or at zero when the chunk is blank.
    var firstPartTextFiledValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = firstPartInit,
                selection = if (firstPartInit.isBlank()) TextRange.Zero else TextRange(
                    firstPartInit.length
                )
            )
        )
    }

    var secondPartTextFiledValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = secondPartInit,
                selection = if (secondPartInit.isBlank()) TextRange.Zero else TextRange(
                    secondPartInit.length
                )
            )
        )
    }

    var thirdPartTextFiledValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = thirdPartInit,
                selection = if (thirdPartInit.isBlank()) TextRange.Zero else TextRange(
                    thirdPartInit.length
                )
            )
        )
    }

    // Acts only when the first field holds four characters: focuses the second field if it is
    // incomplete, otherwise the third. If all three are full, focus stays where it is.
    fun checkFirstPart() {
        if (firstPartTextFiledValue.text.length == 4) {
            if (secondPartTextFiledValue.text.length != 4) {
                secondNumberFR.requestFocus()
            } else if (thirdPartTextFiledValue.text.length != 4) {
                thirdNumberFR.requestFocus()
            }
        }
    }

    // When the second field is full, prefers the third field and only then falls back to the
    // first.
    fun checkSecondPart() {
        if (secondPartTextFiledValue.text.length == 4) {
            if (thirdPartTextFiledValue.text.length != 4) {
                thirdNumberFR.requestFocus()
            } else if (firstPartTextFiledValue.text.length != 4) {
                firstNumberFR.requestFocus()
            }
        }
    }

    // When the third field is full, goes back to the second field first and then to the first.
    fun checkThirdPart() {
        if (thirdPartTextFiledValue.text.length == 4) {
            if (secondPartTextFiledValue.text.length != 4) {
                secondNumberFR.requestFocus()
            } else if (firstPartTextFiledValue.text.length != 4) {
                firstNumberFR.requestFocus()
            }
        }
    }

    // The keys are whole TextFieldValue objects, which include the selection. A cursor move alone
    // therefore sends the same joined string again, and the first composition sends the initial
    // text.
    LaunchedEffect(key1 = firstPartTextFiledValue,key2 = secondPartTextFiledValue, key3 = thirdPartTextFiledValue, block = {
        onTextChange(firstPartTextFiledValue.text + secondPartTextFiledValue.text + thirdPartTextFiledValue.text)
    })

    // Fields share the width equally through weight(1f), with 10dp between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        TextField(
            value = firstPartTextFiledValue,
            onValueChange = {
                if (it.text.isEmpty() || TextUtils.isDigitsOnly(it.text) && it.text.length < 5){
                    // The && binds tighter than ||, so a value is kept only if it is empty, or if
                    // it is all digits with at most four characters. Otherwise the field keeps its
                    // old value. checkFirstPart still runs after a rejected value: typing a fifth
                    // digit into "1234" is dropped, but focus still moves on to an incomplete
                    // field.
                    firstPartTextFiledValue = it
                }
                checkFirstPart()
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(firstNumberFR),
            enabled = enabled,
            placeholder = { Text(text = "XXXX") },
            // The IME action depends on which parts are still incomplete
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = if (firstPartTextFiledValue.text.length == 4) {
                    // With first "1234", second "56" and third empty, this gives Next, and onNext
                    // calls checkFirstPart, which focuses the second field. With all three full it
                    // gives Go.
                    if (secondPartTextFiledValue.text.length != 4 || thirdPartTextFiledValue.text.length != 4) ImeAction.Next else ImeAction.Go
                } else ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
                onGo = {
                    focusManager.clearFocus()
                    onComplete()
                },
                onNext = {
                    checkFirstPart()
                }
            ),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
        )

        TextField(
            value = secondPartTextFiledValue,
            onValueChange = {
                if (it.text.isEmpty() || TextUtils.isDigitsOnly(it.text) && it.text.length < 5){
                    // Same filter as the first field: empty, or digits only with at most four
                    // characters.
                    secondPartTextFiledValue = it
                }
                checkSecondPart()
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(secondNumberFR),
            enabled = enabled,
            placeholder = { Text(text = "XXXX") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = if (secondPartTextFiledValue.text.length == 4) {
                    // With first "12", second "5678" and third empty, the action is Previous. Its
                    // handler, checkSecondPart, focuses the third field first because it prefers
                    // the third field.
                    if (firstPartTextFiledValue.text.length != 4) ImeAction.Previous
                    else if (thirdPartTextFiledValue.text.length != 4) ImeAction.Next else ImeAction.Go
                } else ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
                onGo = {
                    focusManager.clearFocus()
                    onComplete()
                },
                onNext = {
                    checkSecondPart()
                },
                onPrevious = {
                    checkSecondPart()
                }
            ),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
        )

        TextField(
            value = thirdPartTextFiledValue,
            onValueChange = {
                if (it.text.isEmpty() || TextUtils.isDigitsOnly(it.text) && it.text.length < 5){
                    // Same filter as the other two fields, followed by the check that moves focus
                    // away from the third field.
                    thirdPartTextFiledValue = it
                }
                checkThirdPart()
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(thirdNumberFR),
            enabled = enabled,
            placeholder = { Text(text = "XXXX") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = if (thirdPartTextFiledValue.text.length == 4) {
                    // Previous while either other field is incomplete, Go once all are full, and
                    // Done while this field is short. This field has no Next handler.
                    if (secondPartTextFiledValue.text.length != 4 || firstPartTextFiledValue.text.length != 4) ImeAction.Previous else ImeAction.Go
                } else ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
                onGo = {
                    focusManager.clearFocus()
                    onComplete()
                },
                onPrevious = {
                    checkThirdPart()
                }
            ),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
        )

    }
}
