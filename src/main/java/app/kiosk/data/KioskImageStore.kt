/*
 * Keeps kiosk images as files named by uuid in a kiosk/image folder under the storage root:
 * saveFile writes a stream there, fileFor maps a name back, and clear empties the folder.
 */
package app.kiosk.data

import app.services.FileStorage
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
import java.io.File
import java.io.InputStream

class KioskImageStore(private val api: FileStorage) : KioskFileStorage {

    override fun saveFile(inputStream: InputStream, uuid: String) {
        api.writeStream(
                File(File(api.rootPath(), "kiosk/image"), uuid),
                inputStream)
    }

    /**
     * Returns null for a null name or when no such file exists yet.
     */
    override fun fileFor(name: String?) = name?.let {
        File(File(api.rootPath(), "kiosk/image"), it)
                .takeIf(File::exists)
    }

    /**
     * Deletes the folder and then recreates it empty, so later saves still have somewhere to
     * write.
     */
    override fun clear() {
        File(api.rootPath(), "kiosk/image")
                .also(api::deleteRecursively)
                .let(api::createDirectory)
    }
}
