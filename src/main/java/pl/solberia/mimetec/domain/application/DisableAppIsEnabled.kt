/*
 * Predicate on AppInfo that returns its isEnabled flag as it is.
 */
package pl.solberia.mimetec.domain.application

import app.management.AppInfo

object DisableAppIsEnabled : (AppInfo) -> Boolean {
    override fun invoke(appInfo: AppInfo) = appInfo.isEnabled
}
