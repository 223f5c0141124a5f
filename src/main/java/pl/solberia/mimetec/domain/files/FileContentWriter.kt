/*
 * Writes an input stream's content to the given path; I/O failures surface as IOException.
 */
package pl.solberia.mimetec.domain.files

import java.io.IOException
import java.io.InputStream

interface FileContentWriter {
    @Throws(IOException::class)
    fun write(inputStream: InputStream, path: String)
}
