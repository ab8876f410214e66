package reminders

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.DueRemindersRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DueRemindersPagingSourceTest {

    private val requests = mutableListOf<DueRemindersRequest>()
    private val reminder = DueReminderResponse.Item(
        1, "m1", "", "", 7, "9876543210", "Asha", 0L, false, 250, "due", 0L, 0L, null, null
    )

    private fun source(answer: (DueRemindersRequest) -> DueReminderResponse): DueRemindersPagingSource {
        val repository = Proxy.newProxyInstance(
            CustomerRepository::class.java.classLoader, arrayOf(CustomerRepository::class.java)
        ) { _, method, args ->
            if (method.name != "fetchDueReminders") throw UnsupportedOperationException(method.name)
            val request = args[0] as DueRemindersRequest
            requests += request
            answer(request)
        } as CustomerRepository
        return DueRemindersPagingSource(DueRemindersFlowUseCase.Params(PagingConfig(10), "9876543210", "pending"), repository)
    }

    private fun load(source: DueRemindersPagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 10, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun pagesAskForTheCustomersTabAndStopAtAnEmptyPage() {
        val reminders = source { DueReminderResponse(if (it.pageNumber < 2) listOf(reminder) else emptyList()) }

        val first = load(reminders, null)
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)
        val third = load(reminders, 2)
        assertEquals(1, third.prevKey)
        assertNull(third.nextKey)
        assertEquals(listOf(0, 2), requests.map { it.pageNumber })
        assertEquals("9876543210", requests[0].phoneNumber)
        assertEquals("pending", requests[0].tabName)
    }

    @Test
    fun aFailedLoadEndsPagingWithAnEmptyPage() {
        val page = load(source { throw IOException("offline") }, 3)
        assertEquals(0, page.data.size)
        assertNull(page.prevKey)
        assertNull(page.nextKey)
    }
}
