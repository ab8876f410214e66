/*
 * Gives out a consultation paging source from the use case's repository each time it is invoked.
 */
package app.customerauth

class ConsultationsFetcher(private val useCase: ObserveConsultationsUseCase) {
    operator fun invoke() = useCase.agentRepository.consultationPager()
}
