/*
 * Supplies Paging 3 with purchased coupons, fetched page by page through CustomerRepository. Each
 * load copies the held request, sets the page number from the load key and the size the library
 * asks for, and wraps the returned coupon list in a page. That page's neighbour keys are the
 * adjacent page numbers. A failure becomes an error result instead of being thrown to the pager.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListPurchasedCustomerCouponsRequest

class CouponPagingSource(
    val request: ListPurchasedCustomerCouponsRequest, private val repository: CustomerRepository
) : PagingSource<Int, Any>() {
    /**
     * Finds the page closest to the scroll anchor and returns its previous key, so a refresh
     * reloads from one page before it. For an anchor inside page 3, the refresh key is 2. A
     * missing anchor or page gives null, and the refresh then starts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            return anchorPage?.prevKey
        }
    }

    /**
     * Loads Coupons
     *
     * @param params for current paging request
     * @return result of request
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        // With no key given, as on a first load or a refresh without a refresh key, loading starts
        // at page 0.
        val pageNumber = params.key ?: 0
        val coupons =
            repository.listPurchasedCoupons(request.copy(pageNumber = pageNumber, pageSize = params.loadSize))
        val couponList = coupons.coupons
        // Page 0 has no previous page, and an empty list ends paging forward. For example, key 2
        // returning 10 coupons gives prevKey 1 and nextKey 3, while key 5 returning none gives
        // nextKey null.
        LoadResult.Page(
            data = couponList,
            prevKey = if (pageNumber == 0) null else pageNumber - 1,
            nextKey = if (couponList.isEmpty()) null else pageNumber + 1
        )
    } catch (e: Exception) {
        // Any exception yields an error result, so the load can be retried.
        LoadResult.Error(e)
    }
}
