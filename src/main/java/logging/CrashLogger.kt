package logging

import timber.log.Timber

/**
 * The app's error log, written through Timber: the planted tree (Crashlytics in release builds,
 * logcat in debug ones) receives each entry.
 */
object CrashLogger {
    @JvmField
    val LOG = LogTree()

    /** The same log, under the names that callers read it by. */
    val logTree get() = LOG
    val tree get() = LOG

    fun logError(throwable: Throwable) = LOG.logError(throwable)

    /** Tags the next entry written from this thread; the entry can be written through the tree returned. */
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    fun d(message: String) = Timber.d(message)

    fun log(tag: String, message: String) = Timber.tag(tag).d(message)

    fun log(message: String) = Timber.d(message)

    fun d(throwable: Throwable) = Timber.d(throwable)

    fun e(throwable: Throwable) = Timber.e(throwable)

    fun e(throwable: Throwable, message: String) = Timber.e(throwable, message)

    class LogTree {
        /** Tags the next entry written from this thread. */
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun setTag(tag: String) = tag(tag)

        fun logError(throwable: Throwable, message: String? = null) {
            Timber.e(throwable, message)
        }

        fun recordException(throwable: Throwable) = logError(throwable)
    }
}
