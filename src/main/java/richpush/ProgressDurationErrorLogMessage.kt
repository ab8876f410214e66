/*
 * A single shared instance that returns a fixed message about the remaining duration's allowed
 * range.
 */
package richpush

internal object ProgressDurationErrorLogMessage : () -> String {
    override fun invoke(): String = "setProgressUpdateProperties() : total Duration " +
        " left is in notin the range of 15 minutes to 12 hours."
}
