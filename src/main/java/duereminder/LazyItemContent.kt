/*
 * Captures the form's state, callbacks, focusRequester and changedFlags so that a lazy list item
 * can later compose DueReminderFormFields with them. The item scope passed to invoke is not used.
 */
package duereminder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class LazyItemContent constructor(
    uiState: AddNewDueReminderViewState,
    onNameChange: Function1<String, Unit>,
    onFieldChange: Function2<String, String, Unit>,
    onCancel: Function0<Unit>,
    onSave: Function0<Unit>,
    focusRequester: a1.x_2,
    changedFlags: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    val uiState: AddNewDueReminderViewState
    val onNameChange: Function1<String, Unit>
    val onFieldChange: Function2<String, String, Unit>
    val onCancel: Function0<Unit>
    val onSave: Function0<Unit>
    val focusRequester: a1.x_2
    val changedFlags: Int

    init {
        this.uiState = uiState
        this.onNameChange = onNameChange
        this.onFieldChange = onFieldChange
        this.onCancel = onCancel
        this.onSave = onSave
        this.focusRequester = focusRequester
        this.changedFlags = changedFlags
    }

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x51 equals 16 and the composer
        // reports skipping; any other bit pattern emits the form fields again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // shifted is changedFlags moved three bits left; only its 0xe000 and 0x70000 bits are
            // kept below.
            val shifted = changedFlags shl 3
            // Flags example: with changedFlags 0x80, shifted is 0x400, and the result is 0x80 |
            // 0x46 | 0 | 0 | 0 | 0x200000 | 0 = 0x2000C6. Bits 0x46 and 0x200000 are always set.
            DueReminderFormFields(
                Modifier,
                uiState,
                onNameChange,
                onFieldChange,
                onCancel,
                onSave,
                focusRequester,
                composer,
                (changedFlags and 0x380) or 0x46 or ((changedFlags shr 6) and 0x1c00) or (0xe000 and shifted) or
                    (0x70000 and shifted) or 0x200000 or (changedFlags and 0x380000)
            )
        }
    }
}
