/*
 * Wraps one SDK instance; SdkInstanceRegistry keeps these holders keyed by string.
 */
package richpush

import sdk.CouponDetailsContentKt

internal class SdkInstanceHolder(val sdkInstance: CouponDetailsContentKt)
