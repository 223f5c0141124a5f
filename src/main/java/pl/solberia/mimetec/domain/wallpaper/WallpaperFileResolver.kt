/*
 * Maps an image name to a PNG file in the storage root's images folder.
 */
package pl.solberia.mimetec.domain.wallpaper

import java.io.File
import app.services.FileStorage

class WallpaperFileResolver(
    val fileManagementApi: FileStorage
) {
    fun getImageFile(name: String): File = File(File(fileManagementApi.rootPath(), "images"), "$name.png")
}
