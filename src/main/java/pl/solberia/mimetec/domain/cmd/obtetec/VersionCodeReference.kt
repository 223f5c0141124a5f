/*
 * Reads versionCode as a Long from an AppInfo for the installed-version check.
 */
package pl.solberia.mimetec.domain.cmd.obtetec

import app.management.AppInfo

internal object VersionCodeReference : (AppInfo) -> Long {

    override fun invoke(appData: AppInfo) = appData.versionCode

}
