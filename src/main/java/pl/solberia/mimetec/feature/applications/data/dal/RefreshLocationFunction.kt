package pl.solberia.mimetec.feature.applications.data.dal

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.location.profile.ProfileTask as ProfileRepositoryAction
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.load.ApiResponse as SyncEvent

class RefreshLocationFunction(
    private val repository: ApplicationsRepository,
) : Function<Any, CompletableSource> {
    override fun apply(event: Any): CompletableSource {
        // The event must be a SyncEvent, or ClassCastException is thrown.
        event as SyncEvent
        // The profile action runs at subscription, not when apply is called.
        return CompletableFromAction(ProfileRepositoryAction(1, repository))
    }
}
