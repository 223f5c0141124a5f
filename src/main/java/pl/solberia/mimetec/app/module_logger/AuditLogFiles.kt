/*
 * Supplies files to a FileStorage consumer. It gives a fixed archive path in the app's private
 * files directory, and the files in the configured log directory filtered by last-modified time.
 */
package pl.solberia.mimetec.app.module_logger

import android.content.Context
import app.sdk.config.ConfigApiHolder
import app.command3.FileStorage
import java.io.File

class AuditLogFiles(val context: Context, val logFiles: ConfigApiHolder) : FileStorage {
    override fun getCacheFile(): File = File(context.filesDir, "audit.zip")

    // Keeps the files modified strictly after startDate and strictly before endDate, where given
    override fun queryRange(startDate: Long?, endDate: Long?): ArrayList<File> {
        // listFiles returns null if the directory is missing or cannot be listed, and that case
        // gives an empty list instead of failing.
        return (logFiles.api.config.directory.listFiles()?.toList() ?: emptyList())
            .filterNot { startDate != null && it.lastModified() <= startDate }
            .filterNotTo(ArrayList()) { endDate != null && it.lastModified() >= endDate }
    }
}
