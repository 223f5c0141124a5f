/*
 * Implements the Downloads side of BaseFileStore through the MediaStore Downloads collection and a
 * ContentResolver, not direct file access. resolveUri finds a file by matching its stripped path
 * against the _data column. writeToPath stores a file by inserting a new row and streaming into
 * it. Copies read one row into a new one. Moves copy and then delete the old row with loadFolder.
 * As in the file-based store, paths lose their first folder before they reach MediaStore.
 */
package pl.solberia.mimetec.data.files

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import pl.solberia.mimetec.domain.files.DuplicateFileData
import pl.solberia.mimetec.domain.files.MoveFileData
import pl.solberia.mimetec.domain.files.RenameFileData
import app.services.FileStorage as FileApi
import java.io.File
import java.io.InputStream

class MediaStoreFileStore(
    fileApi: FileApi,
    context: Context,
    private val contentResolver: ContentResolver
) : BaseFileStore(fileApi, context) {
    /**
     * Returns a URI only when exactly one row matches. No match, several matches or a null cursor
     * all give null. use closes the cursor in every case.
     */
    override fun resolveUri(path: String): Uri? = queryDownloads(path.removeFirstFolder())?.use {
        if (it.count == 1) {
            it.moveToFirst()
            return@use ContentUris.withAppendedId(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                it.getLong(it.getColumnIndex(MediaStore.Downloads._ID))
            )
        }

        return@use null
    }

    override fun duplicateFile(data: DuplicateFileData) {
        val oldPath = data.duplicatedFile.path + data.duplicatedFile.title
        copyDownloadTo(oldPath, data.newFileData.path, data.newFileData.title)
    }

    override fun writeToPath(inputStream: InputStream, path: String, title: String) {
        val contentValues = ContentValues().also {
            val cleanedPath = path.removeFirstFolder()
            // RELATIVE_PATH is "Download" followed by the stripped path. For example,
            // "profile/docs/" gives "Download/docs/".
            it.put(MediaStore.Downloads.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}$cleanedPath")
            it.put(MediaStore.Downloads.DISPLAY_NAME, title)
            // IS_PENDING 1 keeps the entry hidden from other apps until the write is finished.
            it.put(MediaStore.Downloads.IS_PENDING, 1)
        }

        val uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI

        // A null insert result becomes ContentProviderException, so nothing is written.
        val insertUri = contentResolver.insert(uri, contentValues) ?: throw ContentProviderException()
        contentResolver.openFileDescriptor(insertUri, "w").use { pfd ->
            ParcelFileDescriptor.AutoCloseOutputStream(pfd).use { fos ->
                inputStream.copyTo(fos)
            }
        }

        // Cleared first so that the update changes only IS_PENDING, which publishes the finished
        // file.
        contentValues.clear()
        contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
        contentResolver.update(insertUri, contentValues, null, null)
    }

    /**
     * Renames and moves in one update of RELATIVE_PATH and DISPLAY_NAME. Nothing happens if the
     * old file does not resolve to exactly one row.
     */
    override fun moveFile(data: RenameFileData) {
        val existing = resolveUri(data.oldFile.path + data.oldFile.title)
        existing?.let {
            val contentValues = ContentValues().also {
                val cleanedNewPath = data.newFile.path.removeFirstFolder()
                it.put(MediaStore.Downloads.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}$cleanedNewPath")
                it.put(MediaStore.Downloads.DISPLAY_NAME, data.newFile.title)
            }
            contentResolver.update(existing, contentValues, null, null)
        }
    }

    /**
     * Deleting the resolved row removes the download. Paths that do not resolve are ignored.
     */
    override fun loadFolder(path: String) {
        resolveUri(path)?.let {
            contentResolver.delete(it, null, null)
        }
    }

    /**
     * Needs at least one matching row, unlike resolveUri, which needs exactly one.
     */
    override fun isAvailable(data: FileData): Boolean = queryDownloads(data.path.removeFirstFolder() + data.title)?.use { it.count != 0 } ?: false

    override fun moveFileLocal(data: MoveFileData) {
        val oldPath = data.oldFile.path + data.oldFile.title
        copyDownloadTo(oldPath, data.newFile.path, data.newFile.title)
        loadFolder(oldPath)
        // The emptiness check looks at the Downloads directory on disk, through the companion
        // helper shared with the file-based store.
        deleteEmptyDownloadDir(data.oldFile.path.removeFirstFolder())
    }

    override fun saveFile(inputStream: InputStream, data: FileData) {
        // Passes the raw path because writeToPath strips the first folder itself.
        writeToPath(inputStream, data.path, data.title)
    }

    /**
     * Copies the download into internal storage at file.path, keeping the first folder.
     * removeFiles deletes the download afterwards through loadFolder.
     */
    override fun copyToInternal(file: File) {
        val uri = resolveUri(file.path)
        uri?.let { resolved ->
            contentResolver.openFileDescriptor(resolved, "r").use { pfd ->
                ParcelFileDescriptor.AutoCloseInputStream(pfd).use {
                    saveStream(it, file.path)
                }
            }
        }
    }

    /**
     * Does nothing if oldPath does not resolve to exactly one row. The new entry goes through
     * writeToPath, so newPath loses its first folder there.
     */
    private fun copyDownloadTo(oldPath: String, newPath: String, title: String) {
        val uri = resolveUri(oldPath)
        uri?.let {
            contentResolver.openFileDescriptor(it, "r").use { pfd ->
                ParcelFileDescriptor.AutoCloseInputStream(pfd).use { fis ->
                    writeToPath(fis, newPath, title)
                }
            }
        }
    }

    /**
     * Substring match: path "/docs/a.pdf" becomes the pattern "%/docs/a.pdf%", which matches any
     * row whose _data contains it. A null projection returns all columns.
     */
    private fun queryDownloads(path: String?): Cursor? = contentResolver.query(
        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
        null,
        "_data LIKE ?",
        arrayOf("%$path%"),
        null
    )
}
