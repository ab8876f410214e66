// Stand-in for the MoEngage SDK's user attribute and its type, which the registry does not serve.
package sdkmodel

import java.util.Date

enum class AttributeType { GENERAL, TIMESTAMP }

class UserAttribute(val name: String?, val value: Any?, val attributeType: AttributeType)

object SdkUtils {
    fun attributeTypeOf(value: Any?) = if (value is Date) AttributeType.TIMESTAMP else AttributeType.GENERAL
}
