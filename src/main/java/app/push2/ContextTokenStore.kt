/*
 * Backs TokenStore with the repository that RepositoryProvider returns for the context and SDK
 * instance, and looks it up again on every call. The token is written to storage under
 * "registration_id" and read back through the repository's token entry. Registration is handed to
 * TokenPersistence.
 */
package app.push2

import android.content.Context
import app.core.RegistrationNotAllowedMessage
import app.core.RepositoryProvider
import app.model.PushState
import app.model.SdkInstance
import app.pushkit.TokenPersistence

class ContextTokenStore(val context: Context, val sdkInstance: SdkInstance) : TokenStore {
    override fun getPushState(): PushState =
        RepositoryProvider.getRepository(context, sdkInstance).storageProvider.getPushState()

    override fun register(): Boolean {
        // Returns whether registration is allowed; when it is not, the call only logs and does not
        // register.
        return TokenPersistence.canRegister(sdkInstance).also {
            if (it) {
                TokenPersistence.register(context, sdkInstance)
            } else {
                sdkInstance.logger.log(message = RegistrationNotAllowedMessage)
            }
        }
    }

    override fun setToken(token: String) {
        RepositoryProvider.getRepository(context, sdkInstance).storageProvider.putString("registration_id", token)
    }

    override fun getToken(): String? {
        return RepositoryProvider.getRepository(context, sdkInstance).getTokenEntry().value as String?
    }
}
