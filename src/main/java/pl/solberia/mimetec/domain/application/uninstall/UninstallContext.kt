/*
 * Pairs the applications port with the uninstall policy manager for uninstall actions.
 */
package pl.solberia.mimetec.domain.application.uninstall

import app.management.ApplicationManager
import app.uninstall3.UninstallPolicyManager

class UninstallContext(val applicationsPort: ApplicationManager, val applyUninstallPolicy: UninstallPolicyManager)
