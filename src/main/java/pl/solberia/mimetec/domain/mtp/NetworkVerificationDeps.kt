/*
 * Wraps NetworkCheckDeps in Lazy so it is built only when its value is first read.
 */
package pl.solberia.mimetec.domain.mtp

import app.services.VersionApi
import kotlin.Lazy

internal class NetworkVerificationDeps(
    val versionApi: VersionApi,
    val collectAndVerifyNetworkConnection: Lazy<NetworkCheckDeps>
)
