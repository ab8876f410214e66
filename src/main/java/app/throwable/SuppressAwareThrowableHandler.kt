package app.throwable

/**
 * The Android variant of the custom throwable handler, that has an adapted implementation of
 * [a] to support Android versions below API 19.
 */
internal open class SuppressAwareThrowableHandler : ma0.a_2() {
    override fun a(throwable: Throwable, suppressed: Throwable) {
        when {
            // Null means the version could not be read, so addSuppressed is called directly;
            // Android added it in API 19.
            SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 19 -> throwable.addSuppressed(suppressed)
            else -> super.a(throwable, suppressed)
        }
    }

    object SdkVersion {

        // Read by reflection; null when it is unavailable or not positive
        val sdkInt: Int? = runCatching {
            // Reflection avoids a compile-time dependency on the Android SDK, and any failure
            // yields null.
            Class
                .forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.let { sdkInt ->
            sdkInt.takeIf { it > 0 }
        }
    }
}
