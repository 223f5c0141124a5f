package download

import io.reactivex.rxjava3.functions.Function
import java.io.File

/**
 * The saved alarm file is the result only when the download wrote something into it: the player creates the file
 * before downloading, and an empty one would be taken as the cached sound on the next start.
 */
class AlarmDownloadResultFunction : Function<File, File> {
    override fun apply(file: File): File {
        check(file.length() > 0) { "Empty alarm sound" }
        return file
    }
}
