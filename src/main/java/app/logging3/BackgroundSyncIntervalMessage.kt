/*
 * Wraps a shared LongRef in a log message; the interval is read when the message is invoked, not
 * when it is built.
 */
package app.logging3

import kotlin.jvm.internal.Ref

internal class BackgroundSyncIntervalMessage(
    private val syncInfo: Ref.LongRef,
) : () -> String {
    override fun invoke(): String = "Core_DataUtils getBackgroundSyncInterval() : Sync Interval: ${syncInfo.element}"
}
