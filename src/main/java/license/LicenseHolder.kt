package license

import app.license.LicenseActivation
import app.preferences.PreferenceStore

/**
 * Keeps a private LicenseActivation and starts it.
 */
class LicenseHolder (
    private val checkLicense: LicenseActivation,
) : PreferenceStore {
    /**
     * Runs the licence activation once; a failure is reported by the activation itself (the
     * licence notification), so it ends the run here.
     */
    override fun start() {
        checkLicense().onErrorComplete().subscribe()
    }
}
