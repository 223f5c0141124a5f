package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import filter.NameMatchFilter as PackageNameFilter
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.messenger.os.ActionRunnable as RepositoryDataAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Downloads one application. A Cancelled event carrying the same package name aborts it with an
 * error.
 */
class PackageDownloadFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, CompletableSource> {
    override fun apply(packageData: Any): CompletableSource {
        // Input must be ApplicationData; anything else throws ClassCastException.
        val data = packageData as ApplicationData
        val download = CompletableDefer(DownloadStarter(data, repository))

        val packageName = data.packageName
        val packageEvents = repository.downloadEventBus.relay.filter(PackageNameFilter(packageName))
        // The first Cancelled event for this package becomes DownloadCancelledException.
        val cancellation = SingleFlatMapCompletable(
            packageEvents.filter(CancelledEventFilter).firstOrError(),
            CancelledErrorFunction,
        )

        val downloadWithCancellation = Completable.ambArray(*arrayOf<CompletableSource>(download, cancellation))
        // The progress record is cleared on every outcome, before the completion and error
        // reporting below.
        val clearingState = CompletableDoOnEvent(downloadWithCancellation, DownloadStateClearer(data, repository))
        val reporting = clearingState
            .doOnComplete(RepositoryDataAction(3, repository, data))
            .doOnError(DownloadErrorHandler(data, repository))
        return reporting.onErrorComplete()
    }
}
