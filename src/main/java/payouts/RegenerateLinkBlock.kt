package payouts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The regenerate button's coroutine body (PayoutItemBinding): asks for a new link for the payout
 * with this id, then shows the refreshed list.
 */
class RegenerateLinkBlock(
    private val viewModel: PayoutsViewModel,
    private val cashGramId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.regenerateCashGramLink(cashGramId)
    }
}
