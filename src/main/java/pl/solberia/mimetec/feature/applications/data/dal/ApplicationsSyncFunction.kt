package pl.solberia.mimetec.feature.applications.data.dal

import app.location.ProfileStatusCallable as RemovedApplicationsQuery
import app.location.StatusCallable as UpdatedApplicationsQuery
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import pl.solberia.mimetec.app.ui.kiosk.settings.DispatchRunnable as SettingsRepositoryAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.pritalio.StatusCallable as InsertedApplicationsQuery
import app.pritalio.StatusListCallable as SavedApplicationsQuery

/**
 * Runs removed, updated, inserted and saved application queries. Each feeds its list to a
 * sync-service call.
 */
class ApplicationsSyncFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, CompletableSource> {
    override fun apply(packages: Any): CompletableSource {
        // With MaybeFlatMapCompletable, an empty query result skips the service call, and that
        // step simply completes.
        val removal = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(RemovedApplicationsQuery(2, repository)),
            RemoveApplicationsFunction(repository),
        )
        val update = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(UpdatedApplicationsQuery(1, repository)),
            UpdateApplicationsFunction(repository),
        )
        val insertion = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(InsertedApplicationsQuery(1, repository)),
            InsertApplicationsFunction(repository),
        )
        val saving = MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(SavedApplicationsQuery(1, repository)),
            SaveApplicationsFunction(repository),
        )
        // The settings action runs only after the combined sync completes.
        val sync = Completable.concatArray(*arrayOf<CompletableSource>(removal, update, insertion, saving))
            .doOnComplete(SettingsRepositoryAction(3, repository))
        return sync.onErrorComplete()
    }
}
