package lanravel

import app.restriction.connectivity.PolicyKnoxHolder
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.pelletia.PelleTia

class KnoxPelleTiaAction(
    val kind: Int,
    val payload: Any?
) : Action {
    override fun run() {
        when (kind) {
            // Reverses KnoxDisableAction: keyguard on, phone enabled and unlocked, lost-mode view
            // hidden.
            0 -> {
                // KnoxPelleTiaActions.disable
                (payload as KnoxPelleTiaActions).run {
                    keyManager.setKeyGuard(true)
                    knoxApi.getPhoneControl().setEnabled(true)
                    knoxApi.getPhoneControl().setLocked(false)
                    viewApi.disablePelleTia()
                }
            }

            // Kind 1 blocks the Knox password; other kinds clear service actions on a PelleTia
            // payload.
            1 -> {
                (payload as PolicyKnoxHolder).run {
                    knoxApi.getFeatureToggles().setPasswordBlocked(true)
                }
            }

            else -> {
                (payload as PelleTia).run {
                    serviceApi.clearActions()
                }
            }
        }
    }
}
