/*
 * Keeps app files in a "file" folder inside fileApi's root and moves them to and from a Downloads
 * copy, whose storage the subclasses supply through writeToPath, copyToInternal, loadFolder and
 * related overrides. Every internal path goes through resolveFile and every Downloads path through
 * downloadsFile, and both use childOf to reject paths that resolve outside their base. uploadFiles
 * pushes internal files out and then deletes the internal copies. removeFiles pulls the files back
 * in and deletes the download copies. Most operations join a folder path and a title with no
 * separator, so folder paths must end in "/".
 */
package pl.solberia.mimetec.data.files

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import pl.solberia.mimetec.domain.files.DuplicateFileData
import pl.solberia.mimetec.domain.files.FilesApi
import pl.solberia.mimetec.domain.files.MoveFileData
import pl.solberia.mimetec.domain.files.RenameFileData
import app.services.FileStorage as FileApi
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

abstract class BaseFileStore(fileApi: FileApi, context: Context) : FileStorage, FilesApi {

    /**
     * Both fields are set from the constructor arguments in the init block at the end of the
     * class.
     */
    private val fileApi: FileApi
    private val context: Context
    /**
     * Resolves relPath under <root>/file. For example, "profile/docs/a.pdf" becomes
     * <root>/file/profile/docs/a.pdf, while "../x" makes childOf throw IllegalArgumentException.
     */
    fun resolveFile(relPath: String?): File {
        return childOf(File(fileApi.rootPath(), "file"), relPath)
    }

    /**
     * Deletes the folder only when it is a directory whose listing succeeds and is empty. Plain
     * files, missing paths and non-empty folders are left alone, and parent folders are never
     * checked.
     */
    fun deleteEmptyInternalDir(path: String) {
        val internalFile: File = resolveFile(path.toString())
        if (internalFile.isDirectory()) {
            val files: Array<File>? = internalFile.listFiles()
            if (files != null) {
                if (files.isEmpty()) {
                    internalFile.delete()
                }
            }
        }
    }

    /**
     * Subclass copyToInternal implementations use this to write a download back into internal
     * storage.
     */
    fun saveStream(inputStream: InputStream, path: String) {
        val file: File = resolveFile(path)
        fileApi.writeStream(file, inputStream)
    }

    /**
     * Copies the Downloads counterpart of file into internal storage. removeFiles calls this
     * before loadFolder removes that counterpart.
     */
    abstract fun copyToInternal(file: File)

    /**
     * Each file is a path relative to the internal root. The internal copy is written to the
     * subclass destination, and then the internal file and, if left empty, its folder are deleted.
     */
    override fun uploadFiles(vararg files: File) {
        for (file: File in files) {
            val internalFile: File = resolveFile(file.getPath())
            // use closes the stream before removeFolder deletes the file it reads.
            FileInputStream(internalFile).use { reader ->
                val relPath: String = internalFile.getParentFile().relativeTo(
                    File(
                        fileApi.rootPath(),
                        "file"
                    )
                ).getPath().trim() + "/"
                // relPath is the file's folder relative to <root>/file, ending in "/", and still
                // begins with the first folder, which writeToPath strips.
                writeToPath(reader, relPath, file.getName())
            }
            removeFolder(file.getPath())
            // The parent is checked only after the file is gone, so a folder that held just this
            // file is removed.
            file.getParent()?.let { this.deleteEmptyInternalDir(it) }
        }
    }

    override fun removeFolder(path: String) {
        resolveFile(path).deleteRecursively()
    }

    /**
     * The parent path loses its first folder because downloads are stored without it. For example,
     * parent "profile/docs" gives "/docs".
     */
    override fun removeFiles(vararg files: File) {
        for (file: File in files) {
            copyToInternal(file)
            loadFolder(file.getPath())
            file.getParent()?.removeFirstFolder()?.let { deleteEmptyDownloadDir(it) }
        }
    }

    /**
     * path and title are joined with no separator, so path must end with "/".
     */
    override fun exists2(data: FileData): Boolean {
        return resolveFile(data.path.toString() + data.title).exists()
    }

    override fun renameFile(data: RenameFileData) {
        val file: File =
            resolveFile(data.oldFile.path.toString() + data.oldFile.title)
        file.renameTo(resolveFile(data.newFile.path.toString() + data.newFile.title))
    }

    /**
     * Deletes the whole internal folder named by profileName, with everything in it.
     */
    override fun clearFolder(profileName: String) {
        resolveFile(profileName).deleteRecursively()
    }

    /**
     * Copies first and deletes second. copyTo without overwrite throws if the target already
     * exists, and the original is then kept. Afterwards the old folder is removed if the move left
     * it empty.
     */
    override fun moveFileRemote(data: MoveFileData) {
        val file: File =
            resolveFile(data.oldFile.path.toString() + data.oldFile.title)
        val newFile: File =
            resolveFile(data.newFile.path.toString() + data.newFile.title)
        file.copyTo(newFile)
        removeFolder(data.oldFile.path.toString() + data.oldFile.title)
        deleteEmptyInternalDir(data.oldFile.path.toString())
    }

    /**
     * Leaves the source in place. copyTo throws if newFileData names a file that already exists.
     */
    override fun copyFile(data: DuplicateFileData) {
        val internalFile: File = resolveFile(data.duplicatedFile.path
            .toString() + data.duplicatedFile.title)
        val newFile: File = resolveFile(data.newFileData.path
            .toString() + data.newFileData.title)
        internalFile.copyTo(newFile)
    }

    /**
     * Builds a content URI for the internal file through the app's FileProvider authority, in
     * place of a raw file path.
     */
    override fun getUriForPath(path: String): Uri {
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "pl.solberia.mimetec.fileprovider",
            resolveFile(path)
        )
        return uri
    }

    /**
     * Internal counterpart of saveFile: the stream goes to <root>/file/<path><title>, with the
     * first folder kept.
     */
    override fun saveFileCopy(inputStream: InputStream, data: FileData) {
        saveStream(inputStream, data.path.toString() + data.title)
    }

    companion object {
        /**
         * Resolves path under the public Downloads directory, with the same outside-the-base check
         * as resolveFile.
         */
        fun downloadsFile(path: String): File {
            return childOf(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ), path
            )
        }

        /**
         * Canonical paths resolve "..", "." and symlinks before the check. base itself is allowed.
         * The separator suffix stops a sibling such as <root>/file2 from passing as inside
         * <root>/file.
         */
        private fun childOf(base: File, relPath: String?): File {
            val file = File(base, relPath)
            val basePath: String = base.canonicalPath
            val filePath: String = file.canonicalPath
            if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                throw IllegalArgumentException("Path is outside of its base directory")
            }
            return file
        }

        /**
         * Applies the same empty-folder rule as deleteEmptyInternalDir, but under Downloads.
         * Subclasses call it with paths that have already lost their first folder.
         */
        fun deleteEmptyDownloadDir(path: String) {
            val downloadDir: File = downloadsFile(path)
            if (downloadDir.isDirectory()) {
                val files: Array<File>? = downloadDir.listFiles()
                if (files != null) {
                    if (files.isEmpty()) {
                        downloadDir.delete()
                    }
                }
            }
        }

        // Replaces the first path segment, up to and including its slash, with a single slash.
        fun String.removeFirstFolder(): String = Regex(".(.*?)/").replaceFirst(this, "/")
    }

    /**
     * Runs after the field declarations and stores the values that resolveFile and getUriForPath
     * read.
     */
    init {
        this.fileApi = fileApi
        this.context = context
    }
}
