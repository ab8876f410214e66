/*
 * Stores every argument of one DropdownTextField call and replays that call when invoked with a
 * composer. The options, selection and callbacks are forwarded unchanged.
 */
package inventory.form

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

class InventoryTextFieldContent(
    val modifier: Modifier,
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle?,
    val label: ((Composer, Int) -> Unit)?,
    val placeholder: ((Composer, Int) -> Unit)?,
    val leadingIcon: ((Composer, Int) -> Unit)?,
    val trailingIcon: ((Composer, Int) -> Unit)?,
    val isError: Boolean,
    val menuWidthFraction: Float,
    val visualTransformation: VisualTransformation?,
    val keyboardOptions: KeyboardOptions?,
    val keyboardActions: KeyboardActions?,
    val interactionSource: MutableInteractionSource?,
    val shape: Shape?,
    val colors: TextFieldColors?,
    val menuTextStyle: TextStyle?,
    val selectedOption: String,
    val options: List<String>,
    val onOptionSelected: (String) -> Unit,
    val changeFlags: Int,
    val changeFlags1: Int,
    val changeFlags2: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments are passed by position, so their order must match DropdownTextField's
        // parameter order exactly. Only the first flag word is altered, with its lowest bit forced
        // on; for example, 0x10 becomes 0x11. changeFlags1, changeFlags2 and defaultFlags pass
        // through as stored. Nullable fields such as textStyle, shape and colors are forwarded as
        // null when unset, leaving their defaults to DropdownTextField.
        DropdownTextField(
            modifier, value, onValueChange, enabled, readOnly, textStyle, label, placeholder,
            leadingIcon, trailingIcon, isError, menuWidthFraction, visualTransformation,
            keyboardOptions, keyboardActions, interactionSource, shape, colors, menuTextStyle,
            selectedOption, options, onOptionSelected, p1, changeFlags or 1, changeFlags1,
            changeFlags2, defaultFlags
        )
    }
}
