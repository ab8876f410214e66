/*
 * Keeps the view model and the screen's callbacks so that AddNewDueReminderScreen can be composed
 * again later through a (Composer, Int) function, with the same arguments in the same order each
 * time.
 */
package duereminder

import androidx.compose.runtime.Composer

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

import app.duereminder.upload.AddNewDueReminderViewModel

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ShareReminderContent constructor(
    viewModel: AddNewDueReminderViewModel,
    onBack: Function0<Unit>,
    onNameChange: Function1<String, Unit>,
    onCancel: Function0<Unit>,
    onPairChange: Function1<Pair<String, String>, Unit>,
    onFieldChange: Function2<String, String, Unit>,
    onStateChange: Function1<AddNewDueReminderViewState, Unit>,
    onShareMessage: Function1<ShareMessageViewState, Unit>,
    onAmountChange: Function1<Long, Unit>,
    changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The view model itself is passed on rather than a snapshot of its state, so each call
     * composes against the state it holds at that time.
     */
    val viewModel: AddNewDueReminderViewModel
    val onBack: Function0<Unit>
    val onNameChange: Function1<String, Unit>
    val onCancel: Function0<Unit>
    /**
     * onPairChange takes a single Pair of strings, while onFieldChange takes the two strings as
     * separate arguments.
     */
    val onPairChange: Function1<Pair<String, String>, Unit>
    val onFieldChange: Function2<String, String, Unit>
    val onStateChange: Function1<AddNewDueReminderViewState, Unit>
    val onShareMessage: Function1<ShareMessageViewState, Unit>
    val onAmountChange: Function1<Long, Unit>
    val changedFlags: Int

    init {
        this.viewModel = viewModel
        this.onBack = onBack
        this.onNameChange = onNameChange
        this.onCancel = onCancel
        this.onPairChange = onPairChange
        this.onFieldChange = onFieldChange
        this.onStateChange = onStateChange
        this.onShareMessage = onShareMessage
        this.onAmountChange = onAmountChange
        this.changedFlags = changedFlags
    }

    /**
     * The caller's changed value is not used; changedFlags is sent with bit 0 set, so 0 becomes 1
     * and 0x31 stays 0x31.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AddNewDueReminderScreen(
            viewModel,
            onBack,
            onNameChange,
            onCancel,
            onPairChange,
            onFieldChange,
            onStateChange,
            onShareMessage,
            onAmountChange,
            composer,
            changedFlags or 1
        )
    }
}
