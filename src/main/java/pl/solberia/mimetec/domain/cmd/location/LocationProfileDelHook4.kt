package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Completable

import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove as LocationProfileDel
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

class LocationProfileDelHook4(private val owner: LocationProfileDel) : () -> Completable {
    /**
     * This always triggers the LOCATION_MOCK_ENABLED reaction, whatever the payload.
     */
    override fun invoke() = owner.reactionExecutor.react(ActionType.LOCATION_MOCK_ENABLED)
}
