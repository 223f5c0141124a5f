/*
 * Implements the Downloads side of BaseFileStore with plain java.io files in the public Downloads
 * directory. Each incoming path first loses its first folder through removeFirstFolder and is then
 * resolved with downloadsFile. So "profile/docs/a.pdf" maps to Downloads/docs/a.pdf, while the
 * internal copy keeps the profile folder.
 */
package pl.solberia.mimetec.data.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import pl.solberia.mimetec.domain.files.DuplicateFileData
import pl.solberia.mimetec.domain.files.MoveFileData
import pl.solberia.mimetec.domain.files.RenameFileData
import app.services.FileStorage as FileApi
import java.io.File
import java.io.InputStream

class LegacyFileStore(private val fileApi: FileApi, private val context: Context) :
    BaseFileStore(fileApi, context) {
    /**
     * Uses the same FileProvider authority as getUriForPath, but the URI points at the Downloads
     * file.
     */
    override fun resolveUri(path: String): Uri? {
        return FileProvider.getUriForFile(
            context,
            "pl.solberia.mimetec.fileprovider",
            downloadsFile(path.removeFirstFolder())
        )
    }

    override fun duplicateFile(data: DuplicateFileData) {
        val clearedPath = data.duplicatedFile.path.removeFirstFolder()
        val clearedNewPath = data.newFileData.path.removeFirstFolder()
        val file = downloadsFile(clearedPath + data.duplicatedFile.title)
        file.copyTo(downloadsFile(clearedNewPath + data.newFileData.title))
    }

    /**
     * uploadFiles passes a folder path such as "profile/docs/", which gives
     * Downloads/docs/<title>.
     */
    override fun writeToPath(inputStream: InputStream, path: String, title: String) {
        val downloadPath = downloadsFile(path.removeFirstFolder() + title)
        fileApi.writeStream(downloadPath, inputStream)

    }

    override fun moveFile(data: RenameFileData) {
        val clearedPath = data.oldFile.path.removeFirstFolder()
        val oldFile = downloadsFile(clearedPath + data.oldFile.title)
        val clearedNewPath = data.newFile.path.removeFirstFolder()
        oldFile.renameTo(downloadsFile(clearedNewPath + data.newFile.title))
    }

    /**
     * Deletes the single file or empty folder at path. File.delete does not remove a directory
     * that still has contents.
     */
    override fun loadFolder(path: String) {
        val downloadFile = downloadsFile(path.removeFirstFolder())
        downloadFile.delete()
    }

    /**
     * Lists the folder instead of testing the file directly. A missing folder gives a null listing
     * and therefore false.
     */
    override fun isAvailable(data: FileData): Boolean {
        val cleanedPath = data.path.removeFirstFolder()
        val existing = downloadsFile(cleanedPath).listFiles()
        return existing?.any { it.name == data.title } ?: false
    }

    override fun moveFileLocal(data: MoveFileData) {
        val cleanedOldPath = data.oldFile.path.removeFirstFolder()
        val cleanedNewPath = data.newFile.path.removeFirstFolder()
        downloadsFile(cleanedOldPath + data.oldFile.title).copyTo(
            downloadsFile(cleanedNewPath + data.newFile.title)
        )
        // loadFolder strips the first folder itself, so it gets the unstripped old path.
        loadFolder(data.oldFile.path + data.oldFile.title)
        deleteEmptyDownloadDir(data.oldFile.path.removeFirstFolder())
    }

    override fun saveFile(inputStream: InputStream, data: FileData) {
        val clearedOldPath = data.path.removeFirstFolder()
        val file = downloadsFile(clearedOldPath + data.title)
        fileApi.writeStream(file, inputStream)
    }

    /**
     * Example: file.path "profile/docs/a.pdf" reads Downloads/docs/a.pdf, writes
     * <root>/file/profile/docs/a.pdf and then deletes the download. newPath is file.path
     * normalized by relativeTo against Downloads.
     */
    override fun copyToInternal(file: File) {
        val downloadFile = downloadsFile("")
        val newPath = downloadsFile(file.path).relativeTo(downloadFile).path
        val cleanedNewPath = file.path.removeFirstFolder()

        downloadsFile(cleanedNewPath).inputStream().use {
            saveStream(it, newPath)
        }
        loadFolder(newPath)
    }
}
