/*
 * Loads due reminders from the customer repository one zero-based page number at a time. The phone
 * number and tab name stay fixed by the Params the source was built with. Keys are plain integers
 * stepped by one, and an empty result ends forward paging.
 */
package reminders

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.DueRemindersRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse.Item as DueReminder

class DueRemindersPagingSource(private val params: DueRemindersFlowUseCase.Params, private val customersRepo: CustomerRepository) :
    PagingSource<Int, DueReminder>() {
    /**
     * On refresh, the restart key is the previous key of the page closest to the last viewed
     * position. With no anchor, or when that page is page 0, the key is null, so the reload starts
     * from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, DueReminder>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, DueReminder> {
        // A null key means the first load, so paging starts at page 0, sent as pageNumber.
        val page = loadParams.key ?: 0
        return try {
            val response = customersRepo.fetchDueReminders(
                req = DueRemindersRequest(
                    phoneNumber = params.phoneNumber,
                    tabName = params.tabName,
                    pageNumber = page
                )
            )
            val reminders = response.reminders
            // Keys step by one: page 2 gets prevKey 1 and nextKey 3. Page 0 has no previous page,
            // and an empty result has no next page, so paging stops there.
            LoadResult.Page(reminders, prevKey = if (page == 0) null else page - 1, nextKey = if (reminders.isEmpty()) null else page + 1)
        } catch (exception: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates rather than
            // being turned into an empty page.
            if (exception is CancellationException) throw exception
            // Any other failure yields an empty page with no keys, which stops paging in both
            // directions.
            LoadResult.Page(emptyList(), null, null)
        }
    }
}
