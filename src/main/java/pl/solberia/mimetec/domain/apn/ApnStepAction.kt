/*
 * Runs a side step chosen by kind. With 0, it disables the APN handler and removes all APNs when
 * the cache reports 0 for the profile id. Any other kind re-emits a device-password step as
 * retryable.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Emitter
import io.reactivex.rxjava3.functions.Action
import profile.model.ProfileInfoDto
import app.enroll.events.SetDevicePassword

class ApnStepAction(
    val kind: Int,
    val receiver: Any,
    val argument: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val dependencies = receiver as ApnRemovalDependencies
                val info = argument as ProfileInfoDto
                // Only an exact 0L triggers the calls, and disable always runs before removeAll.
                if (dependencies.databasePort.cache.getTimestamp(info.id) == 0L) {
                    val api = dependencies.api
                    api.disable()
                    api.removeAll()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val emitter: Emitter<SetDevicePassword> = receiver as io.reactivex.rxjava3.core.ObservableEmitter<SetDevicePassword>
                val step = argument as SetDevicePassword
                // Emits a copy that is marked retryable with its error cleared; copy leaves the
                // original step unchanged.
                emitter.onNext(
                    step.copy(isRetryable = true, error = null)
                )
            }
        }
    }
}
