package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Completable

class LocationProfileAddHook5(private val owner: LocationProfileAdd) : () -> Completable {
    override fun invoke(): Completable {
        // Deferred as an ALWAYS hook: the accuracy check runs when the hook is subscribed.
        return owner.checkLocationAccuracy.invoke()
    }
}
