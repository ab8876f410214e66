/*
 * Composes the reminder form inside a box padded by the scaffold's content padding, and adds an
 * indicator over it while uiState.isLoading is true. invoke first works out whether the padding
 * changed, then either skips the whole body or builds the box node, hands it density, layout
 * direction and view configuration, and emits ModelUploadFormContent as its child. onBack, onRetry
 * and onDone reach the form wrapped together with focusManager and focusRequester rather than
 * directly.
 */
package duereminder

import androidx.compose.material.w3_2
import androidx.compose.material.y1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.unit.LayoutDirection

import text.i1_2
import text.x0_2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ReminderFormContent constructor(
    uiState: AddNewDueReminderViewState,
    onNameChange: Function1<String, Unit>,
    onCancel: Function0<Unit>,
    onPairChange: Function2<String, String, Unit>,
    focusRequester: a1.x_2,
    changedFlags: Int,
    focusManager: a1.i_2,
    onBack: Function0<Unit>,
    onRetry: Function0<Unit>,
    onDone: Function0<Unit>
) : Lambda<Unit>(3), Function3<x0_2, Composer, Int, Unit> {
    val uiState: AddNewDueReminderViewState
    val onNameChange: Function1<String, Unit>
    val onCancel: Function0<Unit>
    val onPairChange: Function2<String, String, Unit>
    val focusRequester: a1.x_2
    val changedFlags: Int
    val focusManager: a1.i_2
    val onBack: Function0<Unit>
    val onRetry: Function0<Unit>
    val onDone: Function0<Unit>

    init {
        this.uiState = uiState
        this.onNameChange = onNameChange
        this.onCancel = onCancel
        this.onPairChange = onPairChange
        this.focusRequester = focusRequester
        this.changedFlags = changedFlags
        this.focusManager = focusManager
        this.onBack = onBack
        this.onRetry = onRetry
        this.onDone = onDone
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(contentPadding: x0_2, composer: Composer, changed: Int) {
        // When the caller leaves the padding bits (0xe) at zero, composer.changed(contentPadding)
        // fills them in: 4 if the padding differs from the last pass, 2 if it is the same.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(contentPadding)) 4 else 2)
        } else {
            changed
        }
        // Skip example: changed 16 with the same padding gives dirty 16 or 2 = 18, so the body is
        // skipped while the composer is skipping. A new padding gives 20, and 20 and 0x5b is 16,
        // so the box is built again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box around the form, padded by the scaffold's content padding
            val boxModifier = oa.a_2.w(Modifier, contentPadding)
            // Groups are opened with fixed keys, and they and the node below must be opened in
            // this same order on every pass so that the composer can match this output to the
            // previous pass.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = b0.h_2.d(x0.a_2.a_3.b, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals
            // and handed to the node below.
            val density = composer.consume(LocalDensity)
            val layoutDirection: LayoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val factory = q1.a_2.a_3.b_5
            val materialized = androidx.compose.ui.layout.p_2.b(boxModifier)
            if (composer.applier !is Applier<*>) {
                i60.e_2.s()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The node is created only while the composer is inserting; on later passes the
            // existing node is taken up again through useNode.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // measurePolicy, density and layoutDirection each go to y1_2.b with their own
            // q1.a_2.a_3 key. viewConfiguration goes through androidx.appcompat.widget.k_2.a,
            // whose result is passed to materialized.
            y1_2.b(composer, measurePolicy, q1.a_2.a_3.e_4)
            y1_2.b(composer, density, q1.a_2.a_3.d_4)
            y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
            val updater = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
            materialized.invoke(updater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2137368960)
            // onBack is wrapped with focusManager and focusRequester in FocusHandlingAction, and
            // onRetry and onDone with the same two in FocusHandlingPairAction; onNameChange,
            // onCancel and onPairChange go in unchanged. Flags example: changedFlags 0 gives 0x46
            // | 0x1000000 = 0x1000046, and changedFlags 0x80 gives 0x10000C6.
            ModelUploadFormContent(
                i1_2.i(Modifier, 0.0f, 1),
                uiState,
                onNameChange,
                FocusHandlingAction(focusManager, focusRequester, onBack),
                onCancel,
                onPairChange,
                FocusHandlingPairAction(onRetry, focusManager, focusRequester, onDone),
                focusRequester,
                composer,
                (changedFlags and 0x70000) or ((changedFlags and 0x380) or 0x46 or (0xe000 and (changedFlags shl 3))) or 0x1000000
            )
            // Emitted after the form, so it is the later child of the box; nothing is emitted
            // while isLoading is false.
            if (uiState.isLoading) {
                // Loading indicator centred over the form
                val centered = b0.g_2(x0.a_2.a_3.f, false, c1_2.a_5)
                w3_2.a(Modifier.then(centered), 0L, 0.0f, composer, 0, 6)
            }
            androidx.appcompat.widget.l_2.a(composer)
        }
    }
}
