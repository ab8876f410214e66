/*
 * Lays out the item form body as one padded column: a name field, a content field with selectable
 * options, a packaging section, and an MRP field. Every shown value is read from a single
 * StoreInventoryAddUpdateViewState, and every edit goes out through the constructor callbacks. The
 * composable keeps no text state of its own, so a field changes only after the caller updates the
 * state and recomposition runs.
 */
package inventory.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.bodytag.util.BodyTagUtils
import com.alveza.mhcpanel.feature_inventory.R

/**
 * Implements the composable function type so an instance can be passed wherever a composable
 * lambda is expected. The state and callbacks are fixed when it is constructed.
 */
class ItemFormContent(private val state: StoreInventoryAddUpdateViewState,
                      private val onNameChange: (String) -> Unit,
                      private val onContentChange: (String) -> Unit,
                      private val onMrpChange: (String) -> Unit,
                      private val onPhotoClick: () -> Unit,
                      private val onPackagingChange: (String) -> Unit,
                      private val onDescriptionChange: (String) -> Unit) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.padding(16.dp), Arrangement.Top, Alignment.Start) {

            // The name field passes no enabled flag, so it stays editable while state.isLoading is
            // true. The fields below are disabled during loading.
            OutlinedTextField(state.name, onNameChange, Modifier.fillMaxWidth(),
                label = InventoryFormComposables.nameHint,
                singleLine = true,
                maxLines = 1
            )


            Spacer(Modifier.height(16.dp))

            // The decimal keyboard applies to the typed content value. The option list and the
            // current choice both come from the state.
            labeledTextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.content,
                onValueChange = onContentChange,
                enabled = !state.isLoading,
                label = InventoryFormComposables.contentHint,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                textStyle = MaterialTheme.typography.body1,
                options = state.contentTypes,
                selected = state.selectedContent,
                onSelect = onMrpChange,
            )
            Spacer(Modifier.height(16.dp))

            // The packaging selection is shown with its first letter capitalized. A blank
            // selection turns the color to grey_450 instead of black.
            expandableSection(
                modifier = Modifier,
                enabled = !state.isLoading,
                options = state.packagingTypes,
                selected = BodyTagUtils.capitalizeFirst(state.selectedPackaging),
                colorRes = if (state.selectedPackaging.isBlank()) R.color.grey_450 else R.color.black,
                onToggle = onPhotoClick,
                onSelect = onPackagingChange,
            )

            Spacer(Modifier.height(8.dp))

            // The TextFieldValue below is rebuilt from state.mrp on every recomposition, so the
            // cursor is always collapsed at the end of the text. For example, mrp "120" gives
            // TextRange(3, 3), and a blank value gives TextRange.Zero. Any selection the user
            // makes is therefore replaced after the next state update.
            val inputSelection = if (state.mrp.isBlank()) {
                TextRange.Zero
            } else {
                TextRange(state.mrp.length, state.mrp.length)
            }
            OutlinedTextField(
                value = TextFieldValue(
                    text = state.mrp, selection = inputSelection
                ),
                onValueChange = remember(onDescriptionChange) {
                    { value: TextFieldValue -> onDescriptionChange(value.text) }
                },
                modifier = Modifier.fillMaxWidth(),
                label = InventoryFormComposables.mrpHint,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                maxLines = 1,
            )


        }
    }

}
