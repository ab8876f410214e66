/*
 * Decides whether a header belongs at the boundary between two adjacent transactions, where the
 * previous item comes before the current one. Dates are read through the mapper and turned into
 * labels with its formatMonthYear, and any header carries the previous item's label and dukey.
 */
package jalrilix

import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState.Header
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState.Transaction

class HeaderStateCombiner
constructor(
    private val mapper: FetchJalriLix
) {

    // Header before the first item, or between two items whose date labels differ
    suspend operator fun invoke(
        currentItem: Transaction?,
        previousItem: Transaction?
    ): Header? {
        return if (currentItem == null && previousItem == null) {
            null
        } else if (previousItem == null) {
            // With no previous item there is nothing to close off, so no header.
            null
        } else if (currentItem == null) {
            // At the end of the list the previous item always gets a header, and the zero-date
            // check below is not applied here.
            val oldTime = with(mapper) { previousItem.transaction.getTransactionDate() }
            val oldText = mapper.formatMonthYear(oldTime)
            val dukey = previousItem.transaction.dukey
            Header(
                oldText,
                dukey
            )
        } else {
            val currentTime = with(mapper) { currentItem.transaction.getTransactionDate() }
            val oldTime = with(mapper) { previousItem.transaction.getTransactionDate() }
            // A date of 0 on either side yields no header.
            if (currentTime == 0L || oldTime == 0L) {
                null
            } else {
                val currentText = mapper.formatMonthYear(currentTime)
                val oldText = mapper.formatMonthYear(oldTime)
                // Needs a strictly later current date and a different label: previous in March,
                // current in April gives a header with March's label, while two dates with the
                // same label, or a current date earlier than the previous one, give null.
                if (currentTime > oldTime && currentText != oldText) {
                    val todo = previousItem.transaction.dukey
                    Header(
                        oldText,
                        todo
                    )
                } else null
            }
        }
    }
}
