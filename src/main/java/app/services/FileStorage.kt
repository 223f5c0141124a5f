/*
 * Declares file-system operations for unpacking archive entries into a directory, writing input
 * streams to files, finding, sizing and deleting files, and joining paths. Archive extraction
 * takes ZipEntry pairs, each holding one entry's bytes and the File they go to.
 */
package app.services

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

interface FileStorage {
    @Throws(IOException::class)
    fun extractArchive(zip: Array<ZipEntry>, outdir: File): File
    @Throws(IOException::class)
    fun writeStream(targetfile:File, contents: InputStream): File
    fun findFiles(name: String): List<File>
    fun deleteFile(file: File): Boolean
    fun joinPath(rootPath: String,path: String): String
    fun deleteRecursively(file: File)
    fun saveStream(fileName: File, contents: InputStream): File
    fun sizeOf(file: File): Long
    fun rootPath(): String
    fun clearCache()
    fun createDirectory(outdir: File)
    fun listSavedFiles(): List<File>

    /**
     * One archive entry: its raw bytes and the target File.
     */
    data class ZipEntry(val data: ByteBuffer, val destination: File)
}
