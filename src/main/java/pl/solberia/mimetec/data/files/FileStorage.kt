/*
 * Contract for file storage: two nullable Uri lookups (one from a path, one from a string), two
 * Boolean checks on a FileData, and three methods that take an InputStream.
 */
package pl.solberia.mimetec.data.files

import android.net.Uri
import java.io.InputStream

interface FileStorage {

    fun getUriForPath(path: String): Uri?
    fun isAvailable(file: FileData): Boolean
    fun exists2(file: FileData): Boolean
    fun writeToPath(inputStream: InputStream, path: String, name: String)
    fun saveFile(inputStream: InputStream, file: FileData)
    fun resolveUri(fileUri: String): Uri?
    fun saveFileCopy(inputStream: InputStream, file: FileData)
}
