/*
 * A single shared, mutable map from string keys to SDK instance holders.
 */
package richpush

internal object SdkInstanceRegistry {
    val sdkInstances = mutableMapOf<String, SdkInstanceHolder>()
}
