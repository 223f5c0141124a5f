/*
 * Serves two separate uses chosen by kind. The target and the data are cast at run time to the
 * types that kind expects.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.InfoDataState as DeviceActivatedStep
import app.enroll.events.EnrollState as EnrollStep
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.domain.location.LocationStateUpdater
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData

// kind 0: report the activated device; any other kind: store the location state.
class EmitOrSetLocationAction(
    val kind: Int,
    val target: Any?,
    val data: Any?
) : io.reactivex.rxjava3.functions.Action {
    /**
     * The casts are only checked here, so a null or wrongly typed target or data throws when the
     * action runs, not when it is built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = target as io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>
                val data = data as ActivateDeviceData
                // The activated-device step is built from the data's user and organization.
                emitter.onNext(DeviceActivatedStep(data.user, data.organization))
            }
            else -> {
                val owner = target as LocationStateUpdater
                val state = data as LocationState
                // The state is written straight into the updater's location mode repository, and
                // nothing is emitted on this path.
                owner.locationModeRepo.locationState = state
            }
        }
    }
}
