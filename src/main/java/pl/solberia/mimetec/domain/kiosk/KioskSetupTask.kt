/*
 * Applies kiosk restrictions: clears keys, sets the security policies, then disallows settings
 * changes and status bar expansion.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class KioskSetupTask(private val owner: KioskManager2) : Action {
    override fun run() {
        val mdm = owner.keyManager
        val knox = owner.knoxApi
        mdm.clearKeys()

        // A SecurityException is swallowed so the toggles below still apply; if setPrimary throws,
        // setSecondary is skipped.
        try {
            knox.getSecurityPolicy().setPrimary(true)
            knox.getSecurityPolicy().setSecondary(true)
        } catch (_: SecurityException) {}

        knox.getFeatureToggles().setSettingsChangesAllowed(false)
        knox.getFeatureToggles().setStatusBarExpansionAllowed(false)
    }
}
