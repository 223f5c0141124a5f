/*
 * Groups several small deactivation and integrity actions behind one Action type.
 */
package pl.solberia.mimetec.domain.deactivate

import integrity.GetApiAction
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.sync.RegisterPlayIntegrityListener
import app.kiosk3.DisableKioskUseCase as DisableUseCase

// Runs one of several unrelated actions, chosen by kind, on the given target.
class DeactivateTask(kind: Int, target: Any) : Action {

    val kind = kind
    val target = target

    override fun run() {
        // The target must have the type that kind expects, or the cast throws ClassCastException
        // when run.
        when (kind) {
            // Kind 0 releases Knox only while it is active, and runCatching swallows any release
            // failure, so the removal that follows still proceeds.
            0 -> (target as DeactivationDependencies).let { owner ->
                owner.knoxApi.let {
                    if (it.isActive()) {
                        runCatching {
                            it.release()
                        }
                    }
                }
            }
            1 -> (target as DisableUseCase).let {
                it.repo.setEnabled(false)
            }
            2 -> (target as RegisterPlayIntegrityListener).scheduleSyncOnFailure()
            else -> (target as GetApiAction).let {
                // Any kind other than 0 to 2 enables the cloud API when platform integrity is
                // available and disables it otherwise.
                if (it.checkPlatformIntegrity.isAvailable()) {
                    it.getCloudApi.enable()
                } else {
                    it.getCloudApi.disable()
                }
            }
        }
    }
}
