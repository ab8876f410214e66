/*
 * Timber debug tree that tags each entry with the simple name of the class that logged it, read
 * from a fresh stack trace.
 */
package app.logging

import android.os.Build
import java.util.regex.Pattern
import timber.log.Timber

class DebugTree : Timber.DebugTree() {

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        val stackTrace = Throwable().stackTrace
        check(stackTrace.size > 7) {
            "Synthetic stacktrace didn't have enough elements: are you using proguard?"
        }

        // Frame 7 is taken as the caller, past Timber's own frames; the check above throws if the
        // trace is shorter.
        var customTag: String = stackTrace[7].className

        // If it is an anonymous class.
        var matcher = anonymousClassSuffix.matcher(customTag)
        if (matcher.find()) {
            // For example, com.app.Foo$1$2 becomes com.app.Foo here, then Foo once the package is
            // cut.
            customTag = matcher.replaceAll("")
        }

        customTag = customTag.substringAfterLast('.')

        // Tag length limit was removed in API 24.
        customTag = when {
            // For example, before API 24 a 30-character name is cut to its first 23 characters.
            customTag.length <= 23 || Build.VERSION.SDK_INT >= 24 -> {
                customTag
            }
            else -> customTag.substring(0, 23)
        }
        super.log(priority, customTag, message, t)
    }

    companion object {
        /**
         * Matches one or more trailing groups of a dollar sign followed by digits.
         */
        private val anonymousClassSuffix = Pattern.compile("(?:\\$\\d+)+$")
    }

}
