package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable

import location.LocationSession

/**
 * Groups the sender and repositories, so callables and functions can take one argument.
 */
class LocationContext(
    val sender: LocationSender,
    val locationRepo: LocationSession,
    val locationModeRepo: LocationModeRepository
) {
    /** Sends the location accuracy when ConditionalSendSupplier finds it needed; else completes. */
    fun performSilent(): Completable = Completable.defer(ConditionalSendSupplier(this))
}
