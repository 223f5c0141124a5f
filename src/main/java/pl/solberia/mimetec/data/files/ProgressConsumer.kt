/*
 * Receives integer download progress and forwards it to the file's data as a FileTimestamp.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.files.FileTimestamp

internal class ProgressConsumer(
    private val data: FileData,
) : Consumer<Int> {

    private val progress: FileTimestamp = FileTimestamp()

    // Publishes the shared progress object only when the value changes.
    override fun accept(value: Int) {
        // For example, the values 40, 40, 55 publish twice, because the repeated 40 is skipped.
        value.toLong()
            .takeIf { it != progress.timestamp }
            ?.also {
                progress.timestamp = it
                data.setDownloadStatus(progress)
            }
    }
}
