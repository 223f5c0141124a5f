/*
 * Rx action that, when run, hands the response body's byte stream to the repository's
 * repo.saveFile under the uuid.
 */
package app.kiosk.data

import io.reactivex.rxjava3.functions.Action
import okhttp3.ResponseBody

class ImageSaveTask(
    private val repository: DownloadRepositoryImpl,
    private val body: ResponseBody,
    private val uuid: String
) : Action {
    override fun run() {
        repository.repo.saveFile(body.byteStream(), uuid)
    }
}
