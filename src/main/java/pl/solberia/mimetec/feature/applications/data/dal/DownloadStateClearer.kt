package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import io.reactivex.rxjava3.functions.Consumer

class DownloadStateClearer(
    private val data: ApplicationData,
    private val repository: ApplicationsRepository,
) : Consumer<Throwable?> {
    // Runs on both completion and error; the throwable is null on completion.
    override fun accept(t: Throwable?) {
        // Removes the progress entry kept under the application name, on completion and error
        // alike.
        repository.progressDao.removeSize(data.packageName)
    }
}
