package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import app.apk.apkFileFor
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.cmd.messages.MessageActionRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Starts one APK download: marks the application as in progress and notifies listeners, then hands
 * off to the resumable download.
 */
class DownloadStarter(
    private val data: ApplicationData,
    private val repository: ApplicationsRepository,
) : Supplier<CompletableSource> {
    @Throws(NoApplicationDataException::class)
    override fun get(): CompletableSource {
        val file = data.apkFileFor(repository.inputPort.file)
        // Downloaded size stored for this APK path; null means there is no record to resume from.
        val downloadedSize = repository.inputPort.deviceStatus.getApplicationId(file.path)
        repository.updateStatus(data.packageName, Status.DOWNLOAD_IN_PROGRESS)
        repository.notifyChanged()

        val downloadTask = ResumableDownloadSupplier(repository, file, downloadedSize, data)
        // Deferred so the file check and request are built at subscription, not here.
        val download: Completable = CompletableDefer(downloadTask)

        return download
            .doOnComplete(MessageActionRunnable(repository, file))
    }
}
