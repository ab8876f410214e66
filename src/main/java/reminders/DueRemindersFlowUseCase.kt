/*
 * Builds a paged stream of due reminders for one phone number and tab. Each Params value
 * configures a Pager, whose pages come from DueRemindersPagingSource calling the customer
 * repository.
 */
package reminders

import javax.inject.Inject

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.interactor.ResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse.Item as DueReminder
import kotlinx.coroutines.flow.Flow

class DueRemindersFlowUseCase @Inject constructor(private val customersRepo: CustomerRepository): ResultInteractor<DueRemindersFlowUseCase.Params, DueReminder>() {

    /**
     * Holds the paging setup plus the phone number and tab name, which every page request repeats
     * unchanged.
     */
    data class Params(val pagingConfig: PagingConfig, val phoneNumber: String, val tabName: String)

    override fun createFlow(params: Params): Flow<PagingData<DueReminder>> {
        /**
         * The factory lambda builds a fresh paging source whenever paging needs one, such as after
         * invalidation, because an invalidated PagingSource cannot be reused.
         */
        return Pager(
            config = params.pagingConfig,
            pagingSourceFactory = {
                DueRemindersPagingSource(params, customersRepo)
            }
        ).flow

    }
}
