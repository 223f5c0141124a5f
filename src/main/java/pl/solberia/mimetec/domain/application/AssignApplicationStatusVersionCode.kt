/*
 * Selector returning AppInfo.versionCode, which is compared with the record's required version.
 */
package pl.solberia.mimetec.domain.application

import app.management.AppInfo

object AssignApplicationStatusVersionCode : (AppInfo) -> Long {
    override fun invoke(appInfo: AppInfo) = appInfo.versionCode
}
