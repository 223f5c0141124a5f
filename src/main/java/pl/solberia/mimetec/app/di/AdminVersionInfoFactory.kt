package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.pritalio.PritaLioCommand
import pl.solberia.mimetec.domain.api.AdminApi
import app.services.VersionApi

/**
 * Builds a new PritaLioCommand on every get, resolving both APIs eagerly from their
 * providers.
 */
internal class AdminVersionInfoFactory(
    val module: PasswordDiModule,
    versionApiProvider: VersionApiFactory,
    val adminApiProvider: Provider<AdminApi>
) : Provider<PritaLioCommand> {
    /**
     * Holding the factory as Provider<VersionApi> lets it be read like adminApiProvider.
     */
    val versionApiProvider: Provider<VersionApi> = versionApiProvider

    override fun get(): PritaLioCommand {
        val versionApi = versionApiProvider.get()
        val adminApi = adminApiProvider.get()
        return PritaLioCommand(versionApi, adminApi)
    }
}
