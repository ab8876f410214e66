package app.imagemarker.adapter

/**
 * Told when a marked image has been written to its file.
 */
interface DrawingEndHandler {
    fun fileWriteComplete()
}
