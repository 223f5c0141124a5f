/*
 * Builds a RootStatusSender from the registration gateway and RootStatusMapper providers,
 * resolving both on every get(), so each call yields a new sender.
 */
package pl.solberia.mimetec.app.di

import logout.RegistrationGateway
import app.rootstatus.RootStatusMapper
import app.rootstatus.RootStatusSender

internal class HttpMapperProvider(
    private val module: DiModuleV,
    private val httpApiProvider: javax.inject.Provider<RegistrationGateway>,
    private val mapperProvider: javax.inject.Provider<RootStatusMapper>,
) : javax.inject.Provider<RootStatusSender> {

    override fun get(): RootStatusSender =
        RootStatusSender(
            httpApiProvider.get(),
            mapperProvider.get(),
        )
}
