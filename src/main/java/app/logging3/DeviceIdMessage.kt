/*
 * Builds a getDeviceId() log line; a null id prints as "null".
 */
package app.logging3

internal class DeviceIdMessage(
    private val deviceId: String?,
) : () -> String {
    override fun invoke(): String = "Core_DataUtils getDeviceId() : $deviceId"
}
