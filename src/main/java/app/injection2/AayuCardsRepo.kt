/*
 * Declares access to profit, sales and plan item data: the two suspend calls each return one
 * response, while the two other methods return Flows of Result values.
 */
package app.injection2

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.data.models.request.RequestProfitList
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.AayuProfitResponse
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesDataResponse
import kotlinx.coroutines.flow.Flow

interface AayuCardsRepo {
    suspend fun observeWelviVikProfit(request: RequestProfitList): AayuProfitResponse
    suspend fun observeSalesData(): SalesDataResponse
    fun observeWelviVikItems(): Flow<Result<List<WelviVikItem>>>
    fun observeAlvoDor(plan:String):Flow<Result<WelviVikItem>>
}
