/*
 * Predicate over AppInfo that returns the app's isRunning flag.
 */
package pl.solberia.mimetec.domain.cmd.application

import app.management.AppInfo

internal object IsInstalledFunction: (AppInfo) -> Boolean
{
    override fun invoke(appInfo: AppInfo): Boolean = appInfo.isRunning
}
