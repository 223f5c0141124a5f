package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Completable

class LocationProfileEditHook3(private val owner: LocationProfileEdit) : () -> Completable {
    /**
     * This hook takes no payload and only calls the owner's handleLocationState.
     */
    override fun invoke() = owner.handleLocationState.invoke()
}
