package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.functions.Action
import location.dto.LocationDto
import pl.solberia.mimetec.domain.location.HandleNewLocation

/**
 * Shared action: [kind] 1 stores a newly received location in the location session before
 * HandleNewLocation runs the profile handling and the mock-location check.
 */
class UninstallPolicyAction(private val kind: Int, private val target: Any, private val argument: Any) : Action {
    override fun run() {
        when (kind) {
            1 -> (target as HandleNewLocation).repository.setSettings(argument as LocationDto)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
