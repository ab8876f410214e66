/*
 * Zero-argument callback that hands scope and a new ToggleBottomSheetEffect for sheetState to
 * i_2.h.
 */
package duereminder

import androidx.compose.material.n3_2

import kotlinx.coroutines.CoroutineScope

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import com.google.android.play.core.appupdate.i_2

class ToggleBottomSheetAction constructor(
    scope: CoroutineScope,
    sheetState: n3_2
) : Lambda<Unit>(0), Function0<Unit> {
    val scope: CoroutineScope
    val sheetState: n3_2

    init {
        this.scope = scope
        this.sheetState = sheetState
    }

    override fun invoke() {
        // A new effect is built on each call, so two calls never share a label.
        i_2.h(scope, null, null, ToggleBottomSheetEffect(sheetState, null), 3, null)
    }
}
