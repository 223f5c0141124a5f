/*
 * Declares folder and file operations that callers run through an implementation, taking paths,
 * files or the move, rename and duplicate descriptors.
 */
package pl.solberia.mimetec.domain.files

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FilesApi {
    fun clearFolder(utilStringBuilder: String)
    @Throws(FileNotFoundException::class)
    fun removeFiles(vararg files: File)
    @Throws(IOException::class)
    fun moveFileLocal(operation: MoveFileData)
    @Throws(IOException::class)
    fun moveFileRemote(operation: MoveFileData)
    fun moveFile(operation: RenameFileData)
    fun removeFolder(path: String)
    fun renameFile(operation: RenameFileData)
    @Throws(IOException::class)
    fun copyFile(operation: DuplicateFileData)
    @Throws(IOException::class)
    fun duplicateFile(operation: DuplicateFileData)
    fun loadFolder(downloadPath: String)
    @Throws(FileNotFoundException::class)
    fun uploadFiles(vararg files: File)
}
