/*
 * Function reference to AppInfo.isInstalled, for use wherever an AppInfo predicate is expected.
 */
package pl.solberia.mimetec.domain.database.migration

import app.management.AppInfo

internal val isInstalledReference: (AppInfo) -> Boolean = AppInfo::isInstalled
