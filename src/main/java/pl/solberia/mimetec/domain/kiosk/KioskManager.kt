package pl.solberia.mimetec.domain.kiosk

import authdata.TokenCallback
import app.policy5.PolicyRepository

class KioskManager(
    val componentApi: KioskApi,
    val kioskApi: KioskBackend,
    val launcherApi: TokenCallback,
    val policyRepo: PolicyRepository
) : KioskController {

    /**
     * Components are disabled and the launcher hidden before the kiosk is made the preferred home.
     */
    override fun lockKiosk() {
        val m = componentApi
        m.disableComponents()
        m.hideLauncher()
        kioskApi.setHomeAsPreferred()
    }

    /**
     * Undoes lockKiosk: the lock screen message is passed on only when the policy has one, then
     * the launcher is restored before components.
     */
    override fun unlockKiosk() {
        val msg = policyRepo.getLockScreenMessage()
        if (msg != null)
            launcherApi.onToken(msg)

        val m = componentApi
        m.restoreLauncher()
        m.restoreComponents()
    }

}
