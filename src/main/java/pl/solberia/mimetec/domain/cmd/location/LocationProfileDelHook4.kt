package pl.solberia.mimetec.domain.cmd.location

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

class LocationProfileDelHook4(private val owner: LocationProfileDel) : () -> Unit {
    /**
     * This always triggers the LOCATION_MOCK_ENABLED reaction, whatever the payload.
     */
    override fun invoke() = owner.reactionExecutor.execute(ActionType.LOCATION_MOCK_ENABLED)
}
