package pl.solberia.messenger.os

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import messenger2.MessengerResponseEnvelope
import app.packages2.PackagePair
import pl.solberia.messenger.data.ImmutableRequest

/**
 * Helper object used to listen to request results.
 */
object RequestResultStream {
    /**
     * Shared by all callers; a PublishRelay keeps no history, so results published before
     * subscribing are not replayed.
     */
    val events: PublishRelay<MessengerResponseEnvelope> = PublishRelay.create()

    /**
     * Returns an [Observable] of the results that match the given applications and request.
     *
     * @param request [ImmutableRequest] to which correspond the results.
     * @param apps [PackagePair] the results are filtered by.
     */
    fun resultsFor(request: ImmutableRequest, apps: PackagePair): Observable<MessengerResponseEnvelope> =
        events
            .filter(InstallFileEvent(apps))
            .filter(DeviceOwnerUtils(request))
}
