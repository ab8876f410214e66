/*
 * Registers a guest agent on the IO dispatcher, sending a request built from stored settings,
 * build data, the current language and the caller's string.
 */
package app.recaptcha

import javax.inject.Inject

import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.paging.LanguageHelper
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.registration.RequestGuestAgentRegistration
import kotlinx.coroutines.withContext

class VerifyReCaptchaTokenWorker @Inject constructor(

   private val dispatchers: AppCoroutineDispatchers,
   private val agentPreferences: SettingsStore,
   private val agentAuthRepository: AgentApi,
   private val sehatSathiBuildConfig: BuildConfigData,
   private val localeManager: LanguageHelper):Interactor<String>(){


    override suspend fun execute(params: String) {
        withContext(dispatchers.ioDispatcher) {
            // The string parameter fills the fifth request argument, between versionName and
            // language; the result of registerGuestAgent is dropped, so execute completes with
            // Unit and only a thrown exception reports failure.
            agentAuthRepository.registerGuestAgent(RequestGuestAgentRegistration(agentPreferences.userEmail, agentPreferences.regionCode, sehatSathiBuildConfig.versionCode, sehatSathiBuildConfig.versionName, params, localeManager.language))
        }
    }


}
