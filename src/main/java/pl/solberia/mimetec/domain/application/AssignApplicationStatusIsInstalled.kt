/*
 * Predicate returning AppInfo.isRunning, which the status calculator uses as its installed check.
 */
package pl.solberia.mimetec.domain.application

import app.management.AppInfo

object AssignApplicationStatusIsInstalled : (AppInfo) -> Boolean {
    override fun invoke(appInfo: AppInfo) = appInfo.isRunning
}
