/*
 * Switches sheetState with one of two suspend calls: k() when l() is true, and m() otherwise.
 */
package app.customers.search2

import androidx.compose.material.n3_2

class ToggleBottomSheetState(
    val sheetState: n3_2,
) : suspend (db0.c0_2) -> Unit {

    override suspend fun invoke(scope: db0.c0_2) {
        if (sheetState.l()) sheetState.k() else sheetState.m()
    }
}
