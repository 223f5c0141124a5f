package pl.solberia.messenger.os

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import messenger2.MessengerRequestEnvelope

/**
 * The requests that other packages send to this app's messenger service. A request that arrives
 * while nobody listens is kept in [pendingRequest] until CachedStartSupplier hands it on.
 */
object ActivateDeviceAdminUseCase {
    private val requests: PublishRelay<MessengerRequestEnvelope> = PublishRelay.create()

    @JvmField
    @Volatile
    var pendingRequest: MessengerRequestEnvelope? = null

    @JvmField
    val pendingObservable: Observable<MessengerRequestEnvelope> = requests

    fun receive(envelope: MessengerRequestEnvelope) {
        if (requests.hasObservers()) requests.accept(envelope) else pendingRequest = envelope
    }
}
