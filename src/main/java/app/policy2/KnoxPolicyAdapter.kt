/*
 * Adapts Knox toggles to Reboot; isEnabled returns isMicDisabled, enable and disable pass true or
 * false to applyStatusBar.
 */
package app.policy2

import app.devicecontrol.Reboot
import app.knox.KnoxFacade

class KnoxPolicyAdapter(
    knoxApi: KnoxFacade
) : Reboot {

    private val knox = knoxApi.getFeatureToggles()

    override fun isEnabled(): Boolean =
        knox.isMicDisabled()

    override fun enable() {
        knox.applyStatusBar(true)
    }

    override fun disable() {
        knox.applyStatusBar(false)
    }
}
