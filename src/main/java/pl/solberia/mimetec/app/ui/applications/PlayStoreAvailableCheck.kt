/*
 * A predicate that accepts an AppInfo only when it is both running and enabled.
 */
package pl.solberia.mimetec.app.ui.applications

import app.management.AppInfo

object PlayStoreAvailableCheck : (AppInfo) -> Boolean {
    override fun invoke(appInfo: AppInfo): Boolean {
        return appInfo.isRunning && appInfo.isEnabled
    }
}
