package pl.solberia.messenger.os

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import messenger2.MessengerRequestEnvelope

/**
 * The requests that other packages send to this app's messenger service. The requests that arrive
 * while nobody listens are kept in [pendingRequest], in order, until CachedStartSupplier hands them on.
 */
object ActivateDeviceAdminUseCase {
    private val requests: PublishRelay<MessengerRequestEnvelope> = PublishRelay.create()

    @JvmField
    @Volatile
    var pendingRequest: List<MessengerRequestEnvelope>? = null

    @JvmField
    val pendingObservable: Observable<MessengerRequestEnvelope> = requests

    fun receive(envelope: MessengerRequestEnvelope) {
        if (requests.hasObservers()) requests.accept(envelope) else pendingRequest = pendingRequest.orEmpty() + envelope
    }
}
