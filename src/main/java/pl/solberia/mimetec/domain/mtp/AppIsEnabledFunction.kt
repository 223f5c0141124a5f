/*
 * Singleton function that returns an AppInfo's isEnabled flag, usable as a filter predicate.
 */
package pl.solberia.mimetec.domain.mtp

import app.management.AppInfo

internal object AppIsEnabledFunction : (AppInfo) -> Boolean {
    override fun invoke(app: AppInfo): Boolean = app.isEnabled
}
