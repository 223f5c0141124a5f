/*
 * Groups the version API and the admin API into one holder object.
 */
package pl.solberia.mimetec.domain.apn

import pl.solberia.mimetec.domain.api.AdminApi
import app.services.VersionApi

class ApnApiHolder(val versionApi: VersionApi, val adminApi: AdminApi)
