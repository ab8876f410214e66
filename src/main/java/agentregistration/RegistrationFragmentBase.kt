package agentregistration

import app.provider.ProviderType
import com.google.gson.reflect.TypeToken as TypeRef

/**
 * Fixes the TypeRef type argument to ProviderType and adds no members of its own.
 */
class RegistrationFragmentBase : TypeRef<ProviderType>()
