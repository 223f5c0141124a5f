/*
 * Reboot implementation that always reports enabled and ignores enable and disable calls.
 */
package app.policy2

import app.devicecontrol.Reboot

class NoOpPolicyAdapter : Reboot {

    override fun isEnabled(): Boolean = true

    override fun enable() = Unit

    override fun disable() = Unit
}
