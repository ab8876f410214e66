/*
 * Declares file operations on File paths: existence, delete, move, directory creation and size,
 * and opening a Sink or Source to write, read or append, with one shared instance held in SYSTEM.
 */
package app.filesystem

import io.sink.Sink
import io.sink.Source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Access to read and write files on a hierarchical data store.
 */
interface FileSystem {

    fun exists(file:File) : Boolean
    @Throws(IOException::class)
     fun delete(file:File)
    fun move(source: File, target:File)

     fun createDirectory(dir:File)
    @Throws(FileNotFoundException::class)
    fun openWrite(dir:File): Sink

     fun openRead(dir:File): Source

    @Throws(FileNotFoundException::class)
     fun openAppend(dir:File): Sink

    fun size(dir:File): Long

    companion object {
        @JvmField
        val SYSTEM: FileSystem = SystemFileSystem()
    }
}
