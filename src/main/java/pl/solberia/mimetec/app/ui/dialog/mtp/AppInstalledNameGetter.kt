/*
 * A reusable function object that returns an AppInfo's name; the presenter passes INSTANCE to
 * withConfiguration.
 */
package pl.solberia.mimetec.app.ui.dialog.mtp

import app.management.AppInfo

internal class AppInstalledNameGetter : (AppInfo) -> String {
    override fun invoke(info: AppInfo): String {
        return info.name
    }

    companion object {
        val INSTANCE = AppInstalledNameGetter()
    }
}
