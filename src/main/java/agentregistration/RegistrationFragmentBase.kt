package agentregistration

import app.provider.ProviderType
import com.google.gson.reflect.TypeToken

/**
 * Fixes the TypeToken type argument to ProviderType and adds no members of its own.
 */
class RegistrationFragmentBase : TypeToken<ProviderType>()
