/*
 * Bundles the app management port, the uninstall policy manager and the logger. The port import is
 * aliased because it shares this class's name.
 */
package pl.solberia.mimetec.domain.cmd.application

import app.management.AppLogger
import app.management.ApplicationManager as AppManagementPort

import app.uninstall3.UninstallPolicyManager

class ApplicationManager(
    @JvmField val applicationsPort: AppManagementPort,
    @JvmField val applyUninstallPolicy: UninstallPolicyManager,
    @JvmField val logger: AppLogger
)
