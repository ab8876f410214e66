package app.insights

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.y_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a single benefit item inside a LazyColumn.
 *
 * Draws the [BenefitRow] for the item at the given index.
 * Adds a divider after every item except the last one.
 *
 * @param items List of all benefit values.
 */
class InsightsItemsRenderer(private val items: List<Int>) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The scope argument is not used. Only the index selects the row.
     */
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException before anything is drawn.
        val benefitId = items[index]
        // The benefit value itself is used as the row's text.
        BenefitRow(
            modifier = Modifier.padding(16.dp),
            id = benefitId,
        )
        if (index != benefitIds.size - 1) {
            Divider(
                Modifier.padding(horizontal = 32.dp),
                y_2.a_5.current.l()
            )
        }
    }
}
