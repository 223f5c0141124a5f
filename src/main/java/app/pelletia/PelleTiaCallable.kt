package app.pelletia

import java.io.File
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.pelletia.PhotoUploader

/**
 * Kind 1 lists the lost-mode photos waiting in the uploader's photo directory, so each can be
 * sent. A missing or unreadable directory gives an empty list.
 */
class PelleTiaCallable(
    val kind: Int,
    private val uploader: PhotoUploader
) : Callable<List<File>> {

    override fun call(): List<File> =
        File(uploader.photoDirPath).listFiles()?.filter { it.isFile } ?: emptyList()
}
