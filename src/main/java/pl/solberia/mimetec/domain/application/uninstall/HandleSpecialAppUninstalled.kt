/*
 * Bundles the lazy handlers that SpecialAppUninstallSupplier chooses between by package name. The
 * application state is lazy as well, so getApplicationState runs on the first access to
 * packageNamesProvider rather than at construction.
 */
package pl.solberia.mimetec.domain.application.uninstall

import app.management.ApplicationManager
import app.management.ApplicationState
import profile.apply.RevokeDependencies

class HandleSpecialAppUninstalled(applicationsPort: ApplicationManager, val handleBackupAppLazy: Lazy<HandleBackupApp>,
                                  val handleAuthenticatorAppLazy: Lazy<HandleAuthenticatorApp>,
                                  val handleGeofencingAppUninstalled: Lazy<RevokeDependencies>) {

    val packageNamesProvider: Lazy<ApplicationState> = lazy { applicationsPort.getApplicationState() }
}
