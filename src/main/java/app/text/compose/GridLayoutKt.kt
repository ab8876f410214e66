/*
 * Lays out a fixed number of items as a grid of equal-width cells by emitting one Row per grid
 * row, with Spacers between cells and between rows. gridContent works out the row count, fills
 * each row with weighted Boxes, and passes each in-range index to the caller's content. gridItems
 * maps those indices onto a list. The Rows and Spacers are emitted straight into the caller's
 * layout scope, so they stack vertically only when the caller places them in a column-like parent.
 */
package app.text.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun gridContent(
    itemCount: Int,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: PaddingValues = PaddingValues(0.dp),
    verticalSpacing: PaddingValues = PaddingValues(0.dp),
    itemContent: @Composable BoxScope.(index: Int) -> Unit,
) {
    // Ceiling division: 7 items in 3 columns gives 2 full rows plus 1, so 3 rows. columns must be
    // positive, because zero throws ArithmeticException here; zero items gives zero rows and emits
    // nothing.
    val rows = if (itemCount % columns == 0) {
        itemCount / columns
    } else {
        (itemCount / columns) + 1
    }

    repeat(rows) { rowIndex ->
        if (rowIndex == 0) {
            // The top padding of horizontalSpacing is added once, above the first row.
            Spacer(Modifier.height(horizontalSpacing.calculateTopPadding()))
        }

        val layoutDirection = LocalLayoutDirection.current
        // The caller's modifier is applied to every row, not to the grid as a whole.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalSpacing.calculateStartPadding(layoutDirection),
                    end = horizontalSpacing.calculateEndPadding(layoutDirection),
                ),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(columns) { columnIndex ->
                val index = rowIndex * columns + columnIndex
                // Every cell takes an equal share of the row width. Cells past the last item stay
                // as empty Boxes, so a short final row keeps the same column widths.
                Box(modifier = Modifier.weight(1f)) {
                    if (index < itemCount) {
                        itemContent(index)
                    }
                }

                // The start and end padding of verticalSpacing together form the gap between
                // adjacent cells. No gap follows the last column.
                if (columnIndex < columns - 1) {
                    Spacer(
                        Modifier.width(
                            verticalSpacing.calculateEndPadding(layoutDirection) +
                                verticalSpacing.calculateStartPadding(layoutDirection)
                        )
                    )
                }
            }
        }

        if (rowIndex < rows - 1) {
            // Between rows, the gap is the top plus bottom padding of verticalSpacing. After the
            // last row, the bottom padding of horizontalSpacing is added instead.
            Spacer(Modifier.height(verticalSpacing.calculateBottomPadding() + verticalSpacing.calculateTopPadding()))
        } else {
            Spacer(Modifier.height(horizontalSpacing.calculateBottomPadding()))
        }
    }
}

@Composable
fun <T> gridItems(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: PaddingValues = PaddingValues(0.dp),
    verticalSpacing: PaddingValues = PaddingValues(0.dp),
    itemContent: @Composable (T) -> Unit,
) {
    // Because gridContent only calls the content for indices below items.size, items[index] stays
    // in range.
    gridContent(
        itemCount = items.size,
        columns = columns,
        modifier = modifier,
        horizontalSpacing = horizontalSpacing,
        verticalSpacing = verticalSpacing,
    ) { index ->
        itemContent(items[index])
    }
}
