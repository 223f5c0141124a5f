package icons

import app.files.extensions.FileExtensions
import pl.solberia.mimetec.R

/**
 * The type icon of a file row, chosen by the file's extension among the project's extension groups.
 */
object FileIcons {

    fun forExtension(extension: String): Int = when (extension) {
        in FileExtensions.audioExtensions -> R.drawable.ic_file_audio
        in FileExtensions.videoExtensions -> R.drawable.ic_file_video
        in FileExtensions.documentExtensions -> R.drawable.ic_file_document
        in FileExtensions.imageExtensions -> R.drawable.ic_file_image
        in FileExtensions.apkExtensions -> R.drawable.ic_file_apk
        else -> R.drawable.ic_file
    }
}
