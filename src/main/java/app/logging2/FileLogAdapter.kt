/*
 * Hands each log call to its own single-thread executor as a write task, gated by the remote
 * config read from SdkSettings. flushPending copies and clears the pending list, then submits that
 * copy with this adapter to the global executor.
 */
package app.logging2

import android.content.Context

import androidx.lifecycle.j_2

import executors.GlobalExecutors

import logs.LogEntry

import settings.SdkSettings

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executors

class FileLogAdapter(private val context: Context, private val settings: SdkSettings) : LogAdapter {

    /**
     * One thread runs the write tasks one at a time, in the order log submits them.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val pendingEntries = Collections.synchronizedList(mutableListOf<LogEntry>())
    private val lock = Any()
    private var pendingCount = 0

    override fun log(level: Int, tag: String, subTag: String, message: String, throwable: Throwable?) {
        // Only level, message and throwable reach the task; tag and subTag are not passed on.
        executor.submit(LogWriteTask(this, level, message, throwable))
    }

    override fun isLoggable(level: Int): Boolean {
        val config = settings.remoteConfig.config
        // The remote config is read on every call, so a changed config applies to the next check.
        return config.isEnabled && config.level >= level
    }

    fun flushPending() {
        // Copying before the clear gives the submitted work its own list that the clear cannot
        // empty; an empty copy submits nothing.
        val snapshot = ArrayList(pendingEntries)
        pendingCount = 0
        pendingEntries.clear()
        if (snapshot.isNotEmpty()) {
            try {
                // Submission failures are swallowed, so flushing never throws to its caller.
                GlobalExecutors.executor().submit(j_2(this, snapshot, 11))
            } catch (e: Exception) {
            }
        }
    }
}
