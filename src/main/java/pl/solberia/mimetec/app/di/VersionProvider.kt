/*
 * Wraps a VersionApi, fetched from its provider on each get call, in a new DateTimeFormatter.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.services.VersionApi
import javax.inject.Provider

class VersionProvider(@JvmField val module: KnoxSupportModule, versionApiProvider: VersionApiFactory) : Provider<Any> {

    /**
     * Widened to Provider<*>, so get casts back to VersionApi.
     */
    @JvmField
    val versionApiProvider: Provider<*> = versionApiProvider

    override fun get(): Any {
        val versionApi = versionApiProvider.get() as VersionApi
        module.javaClass
        return DateTimeFormatter(versionApi)
    }
}
