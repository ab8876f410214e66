/*
 * Runs the first medicine search with the caller's request. It then hands that response to
 * fetchUntilCookieIsNull and pairs the final results with the searchWord of this first response.
 */
package recentsearch

import com.alveza.mhcpanel.data.models.request.onemg.SearchMedicinesRequest

class SearchMedicinesWork(
    private val useCase: SearchMedicinesUseCase,
    private val request: SearchMedicinesRequest
) {

    suspend fun doWork() = useCase.agentRepository.searchMedicines(
        request
    ).run {
        Pair(
            first = useCase.fetchUntilCookieIsNull(
                searchWord = request.searchWord,
                returnSalt = request.returnSalt,
                includeImages = request.includeImages,
                response = this
            ),
            second = this.searchWord
        )
    }

}
