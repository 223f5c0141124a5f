/*
 * Runs a four-step sync of application lists read from device status through the device-info port,
 * then clears the stored lists. Each step reads its list at subscription and turns an empty list
 * into no value, so that step completes without calling the port. A non-empty list goes to the
 * matching function. The steps run strictly in the given order, and a failing step stops the ones
 * after it.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ApplicationsSyncFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, CompletableSource> {
    override fun apply(packages: Any): CompletableSource {
        // Active applications are passed to RemoveApplicationsFunction, which calls
        // deleteApplications on the device-info port.
        val removal = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable { repository.inputPort.deviceStatus.getActiveApplications().ifEmpty { null } },
            RemoveApplicationsFunction(repository),
        )
        val update = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable { repository.inputPort.deviceStatus.getAllApplicationIds().ifEmpty { null } },
            UpdateApplicationsFunction(repository),
        )
        val insertion = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable { repository.inputPort.deviceStatus.getInstalledApplications().ifEmpty { null } },
            InsertApplicationsFunction(repository),
        )
        val saving = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable { repository.inputPort.deviceStatus.getPendingApplications().ifEmpty { null } },
            SaveApplicationsFunction(repository),
        )
        // The sent events are cleared from the store only after the combined sync completes.
        val sync = Completable.concatArray(*arrayOf<CompletableSource>(removal, update, insertion, saving))
            .doOnComplete { repository.inputPort.deviceStatus.clearApplications() }
        // Errors are swallowed, so the caller always sees completion. After a failure,
        // clearApplications is skipped and a later sync reads the same uncleared lists.
        return sync.onErrorComplete()
    }
}
