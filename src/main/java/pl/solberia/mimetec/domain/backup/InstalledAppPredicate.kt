/*
 * Treats an app as present when its info reports it running.
 */
package pl.solberia.mimetec.domain.backup

import app.management.AppInfo

internal object InstalledAppPredicate : (AppInfo) -> Boolean {
    override fun invoke(appInfo: AppInfo): Boolean {
        return appInfo.isRunning
    }
}
