package license

import app.license.LicenseActivation

/**
 * Keeps a private LicenseActivation and declares no members.
 */
class LicenseHolder (
    private val checkLicense: LicenseActivation,
)
