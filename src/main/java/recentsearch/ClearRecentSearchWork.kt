/*
 * Calls isSessionValid on the use case's repository and returns that result unchanged.
 */
package recentsearch

class ClearRecentSearchWork(private val useCase: ClearRecentSearchUseCase) {

    suspend fun doWork() = useCase.agentRepository.isSessionValid()
}
