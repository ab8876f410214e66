// Stand-in for the MoEngage SDK's event properties, which the registry does not serve: the values
// of one event, by name.
package sdkproperties

class EventParams {
    val values = LinkedHashMap<String, Any?>()

    fun put(name: String, value: Any?): EventParams {
        values[name] = value
        return this
    }
}
