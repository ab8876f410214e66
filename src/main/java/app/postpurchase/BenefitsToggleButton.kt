/*
 * Supplies the content of a lazy list item that holds a button with 16 dp of top padding, whose
 * label is drawn by ButtonLabel from the given string resource.
 */
package app.postpurchase

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BenefitsToggleButton(
    private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    private val expanded: Boolean,
    private val changed: Int,
    defaults: Int,
    private val labelRes: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
    // The click handler is remembered with onAction and expanded as keys, so a new
    // ToggleBenefitsClick is built only when either of them changes; otherwise the same instance
    // is reused across recompositions.
    Button(remember(onAction, expanded) { ToggleBenefitsClick(onAction, expanded) }, Modifier.padding(top = 16.dp), shape = b8.f_2.m(), content = ButtonLabel(labelRes, changed))
  }
}
