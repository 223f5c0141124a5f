package pl.solberia.mimetec.app.di

import logout.RegistrationGateway
import app.rootstatus.RootStatusMapper
import app.rootstatus.RootStatusSender

class HttpMapperProvider(
    private val module: DiModuleV,
    private val httpApiProvider: rb.a_2<RegistrationGateway>,
    private val mapperProvider: rb.a_2<RootStatusMapper>,
) : rb.a_2<RootStatusSender> {

    /**
     * httpApiProvider supplies a RegistrationGateway. Both dependencies are resolved anew on each
     * call.
     */
    override fun get(): RootStatusSender =
        RootStatusSender(
            httpApiProvider.get(),
            mapperProvider.get(),
        )
}
