/*
 * Builds the uploadStats log prefix tagged by the stats uploader.
 */
package app.inapp

class UploadStatsLog(private val moduleInfo: StatsUploader) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} uploadStats() : "
    }
}
