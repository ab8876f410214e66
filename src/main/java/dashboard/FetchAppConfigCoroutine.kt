/*
 * Clears the use case's agent repository cache when invoked.
 */
package dashboard

class FetchAppConfigCoroutine(
  private val useCase: FetchAppConfigUseCase
) {
  suspend fun invokeSuspend() {
    useCase.agentRepository.clearCache()
  }
}
