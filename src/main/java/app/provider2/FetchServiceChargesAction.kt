/*
 * Asks for the store website purchase charge and feeds each state of the resulting flow to a
 * ServiceChargeCollector, which writes the charge and its flags back into the same view model.
 */
package app.provider2

import com.alveza.mhcpanel.data.models.request.RequestServiceCharge

internal class FetchServiceChargesAction(
    private val viewModel: EditStoreWebsiteViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {

            val appVersion = sehatSathiBuildConfig.versionCode

            // Charges are asked only for the "Chemist Website" service, with the build's version
            // code.
            val serviceChargeRequest = RequestServiceCharge(
                serviceName = RequestServiceCharge.STORE_WEBSITE_PURCHASE,
                appVersionCode = appVersion
            )

            // Suspends until the flow completes, and the collector handles each state in the order
            // it is emitted.
            viewModel.fetchServiceChargeUseCase
                .invoke(serviceChargeRequest)
                .collect(
                    ServiceChargeCollector(viewModel)
                )
        }
    }
}
