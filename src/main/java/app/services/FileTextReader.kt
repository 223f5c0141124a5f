/*
 * Declares reading a file into a String, with failures reported as IOException.
 */
package app.services

import java.io.File
import java.io.IOException

interface FileTextReader {
    @Throws(IOException::class)
    fun readText(file: File): String
}
