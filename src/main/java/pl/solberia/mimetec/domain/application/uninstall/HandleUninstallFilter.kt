/*
 * Same predicate as EnableUninstallFilter: running apps that are not marked installed.
 */
package pl.solberia.mimetec.domain.application.uninstall

import app.management.AppInfo

internal object HandleUninstallFilter : Function1<AppInfo, Boolean> {
    override fun invoke(appInfo: AppInfo): Boolean {
        return appInfo.isRunning && !appInfo.isInstalled
    }
}
