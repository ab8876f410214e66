/*
 * Supplies a fixed getDeviceId() log prefix as a stateless singleton lambda.
 */
package app.logging3

internal object DefaultDeviceIdMessage : () -> String {
    override fun invoke(): String = "Core_DataUtils getDeviceId() : "
}
