/*
 * Accepts an app only when it is running and not marked installed.
 */
package pl.solberia.mimetec.domain.application.uninstall

import app.management.AppInfo

internal object EnableUninstallFilter : Function1<AppInfo, Boolean> {
    override fun invoke(appInfo: AppInfo): Boolean {
        return appInfo.isRunning && !appInfo.isInstalled
    }
}
