/*
 * Predicate that returns whether an app is enabled; DispatchingRunnable passes it to
 * withConfiguration.
 */
package pl.solberia.mimetec.domain.application.restriction

import app.management.AppInfo

internal object IsEnabledReference : (AppInfo) -> Boolean {
    override fun invoke(app: AppInfo) = app.isEnabled
}
