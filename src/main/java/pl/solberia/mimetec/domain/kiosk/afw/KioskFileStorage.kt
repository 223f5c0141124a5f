/*
 * Stores kiosk files: saves streams by name, looks files up, and clears them.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import java.io.File
import java.io.InputStream

interface KioskFileStorage {
    fun saveFile(inputStream: InputStream, fileName: String)
    fun fileFor(fileName: String?): File?
    fun clear()
}
