/*
 * Stores the apps found for resending and removes each one by package name once it is sent.
 */
package pl.solberia.mimetec.domain.fixes

import app.dto2.ApplicationStatusDto

interface EmptyConfigRepository {
    fun saveApps(apps: ArrayList<ApplicationStatusDto>)
    fun remove(packageName: String)
}
