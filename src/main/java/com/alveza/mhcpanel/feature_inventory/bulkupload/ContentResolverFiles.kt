package com.alveza.mhcpanel.feature_inventory.bulkupload

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException
import buildinfo2.FileUtils

/**
 * Copies the picked document into the cache, so that the upload reads a plain file, and gives
 * (local path, MIME type); no document, or one that can't be read, gives ("", "").
 */
fun ContentResolver.getFileNameAndPath(uri: Uri?): Pair<String, String> {
    if (uri == null) return "" to ""
    val name = query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment ?: return "" to ""
    val file = FileUtils.getCacheFile(name, true)
    val source = try { openInputStream(uri) } catch (e: FileNotFoundException) { null } catch (e: SecurityException) { null }
    source?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return "" to ""
    return file.absolutePath to (getType(uri) ?: "application/octet-stream")
}
