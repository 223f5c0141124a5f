/*
 * Multi-purpose Rx Action in which kind selects the step and how payload is cast: 0 runs the Knox
 * disable sequence, 1 a copy-paste toggle, and anything else stops a PelleTia service.
 */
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
            0 -> {
                // KnoxPelleTiaActions.disable
                (payload as KnoxPelleTiaActions).run {
                    // Mirror of KnoxDisableAction with each flag inverted: keyguard on, phone
                    // blocked, privacy off, view disabled; the steps run in order, and a throw
                    // skips the ones after it.
                    keyManager.setKeyGuard(true)
                    knoxApi.getPhoneControl().setBlocked(true)
                    knoxApi.getPhoneControl().setPrivacyMode(false)
                    viewApi.disablePelleTia()
                }
            }

            // Kind 1 turns Knox cellular data back on; other kinds stop the service of a PelleTia
            // payload.
            1 -> {
                (payload as PolicyKnoxHolder).run {
                    // Passes true to applyCopyPaste, the opposite of ViewUpdateAction kind 1.
                    knoxApi.getFeatureToggles().applyCopyPaste(true)
                }
            }

            else -> {
                (payload as PelleTia).run {
                    serviceApi.stopPelleTiaService()
                }
            }
        }
    }
}
