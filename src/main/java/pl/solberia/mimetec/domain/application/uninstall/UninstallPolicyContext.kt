/*
 * Pairs the applications port with the uninstall policy manager for policy actions.
 */
package pl.solberia.mimetec.domain.application.uninstall

import app.management.ApplicationManager
import app.uninstall3.UninstallPolicyManager

class UninstallPolicyContext(val applicationsPort: ApplicationManager, val applyUninstallPolicy: UninstallPolicyManager)
