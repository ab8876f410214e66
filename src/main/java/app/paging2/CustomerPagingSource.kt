/*
 * Pages customers from CustomerRepository into Paging 3, using zero-based page numbers as keys.
 * Every load copies the stored request with the current page number and the requested load size,
 * so the original request object is left unchanged. The response's customer list becomes the page
 * data. An empty list stops further forward loads, and any exception is reported as a retryable
 * error result.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.ListCustomerRequest
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class CustomerPagingSource(
    val request: ListCustomerRequest, private val repository: CustomerRepository
) : PagingSource<Int, ListCustomerResponse.Customer>() {
    /**
     * The return inside let leaves the whole function with the previous key of the page nearest
     * the anchor. An anchor in page 4 therefore yields 3, and a null anchor or page yields null,
     * which load treats as page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ListCustomerResponse.Customer>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            return anchorPage?.prevKey
        }
    }

    /**
     * Loads customers
     *
     * @param params for current paging request
     * @return result of request
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListCustomerResponse.Customer> = try {
        // A missing key, as on the first load, means page 0.
        val pageNumber = params.key ?: 0
        val customers =
            repository.listCustomers(request.copy(pageNumber = pageNumber, pageSize = params.loadSize))
        val customerList = customers.customers
        // The previous key is null only on page 0, and the next key is null only when the page
        // came back empty. So page 1 with 20 customers links to 0 and 2, and an empty page 6 links
        // back to 5 with no next.
        LoadResult.Page(
            data = customerList,
            prevKey = if (pageNumber == 0) null else pageNumber - 1,
            nextKey = if (customerList.isEmpty()) null else pageNumber + 1
        )
    } catch (e: Exception) {
        // Any exception yields an error result, so the load can be retried.
        LoadResult.Error(e)
    }
}
