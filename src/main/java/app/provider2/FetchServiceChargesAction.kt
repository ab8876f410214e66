package app.provider2

import com.alveza.mhcpanel.data.models.request.RequestServiceCharge

internal class FetchServiceChargesAction(
    private val viewModel: EditStoreWebsiteViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {

            val appVersion = appBuildConfig.versionCode

            val authToken = agentPreferences.authToken()

            // Charges are asked only for the "Chemist Website" service, using the agent's auth
            // token and the build's version code.
            val serviceChargeRequest = RequestServiceCharge(
                serviceNames = "Chemist Website",
                authToken = authToken,
                appVersion = appVersion
            )

            // Suspends until the flow ends; ServiceChargeCollector handles each state.
            viewModel.fetchServiceChargeUseCase
                .invoke(serviceChargeRequest)
                .collect(
                    ServiceChargeCollector(viewModel)
                )
        }
    }
}
