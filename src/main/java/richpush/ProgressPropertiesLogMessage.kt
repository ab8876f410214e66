/*
 * Builds a log line showing the progress properties through their string form when invoked.
 */
package richpush

import progress.ProgressProperties

internal class ProgressPropertiesLogMessage(private val progressProperties: ProgressProperties) : () -> String {
    override fun invoke(): String {
        return "setProgressUpdateProperties() : $progressProperties"
    }
}
