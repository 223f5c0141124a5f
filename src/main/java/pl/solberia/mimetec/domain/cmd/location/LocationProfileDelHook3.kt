package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Completable

import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove as LocationProfileDel
class LocationProfileDelHook3(private val owner: LocationProfileDel) : () -> Completable {
    /**
     * This hook takes no payload and only calls the owner's handleLocationState.
     */
    override fun invoke() = owner.handleLocationState.invoke()
}
