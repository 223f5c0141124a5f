package pl.solberia.mimetec.domain.database.migration

import app.management.AppInfo

/**
 * The apps migration's check before an app that reported a required downgrade is removed: only an
 * installed app is removed.
 */
object RunAppsMigrationFunction1 : (AppInfo) -> Boolean {
    override fun invoke(appInfo: AppInfo): Boolean = appInfo.isInstalled
}
