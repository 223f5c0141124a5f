/*
 * Wraps a VersionApi so it can be passed around as a single value.
 */
package pl.solberia.mimetec.domain.apn

import app.services.VersionApi

class VersionApiHolder(
    val versionApi: VersionApi
)
