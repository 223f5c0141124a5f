/*
 * Typed to supply installed apps, but invoking it always throws NullPointerException.
 */
package pl.solberia.mimetec.domain.application.restriction

import app.management.AppInfo

internal class DeviceAllInstalledAppsLambda : Function0<List<AppInfo>?> {
    override fun invoke(): Nothing = throw NullPointerException()
}
