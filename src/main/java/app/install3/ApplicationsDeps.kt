/*
 * Bundles the application manager with a lazily created IxraRiaDeps, built only on first read.
 */
package app.install3

import app.management.ApplicationManager

class ApplicationsDeps(
    val applicationsPort: ApplicationManager,
    val handleMicrosoftAuthenticatorAppInstalledLazy: Lazy<IxraRiaDeps>
)
