package ledger.dashboard.ui

import androidx.compose.material.n3_2

/*
 * ScaffoldStateCoroutine.kt: Coroutine wrapper around the state holder's suspending call.
 */

// Run the state holder's suspending call.
internal suspend fun runScaffoldStateAction(state: n3_2) {
    // Suspends until k() returns, so it must be called from a coroutine.
    state.k()
}
