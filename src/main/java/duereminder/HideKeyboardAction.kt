/*
 * Zero-argument callback that calls b() on the stored keyboardController each time it runs, and
 * does nothing while that controller is null.
 */
package duereminder

import androidx.compose.ui.platform.t1_2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class HideKeyboardAction constructor(
    keyboardController: t1_2?
) : Lambda<Unit>(0), Function0<Unit> {
    val keyboardController: t1_2?

    init {
        this.keyboardController = keyboardController
    }

    override fun invoke() {
        keyboardController?.b()
    }
}
