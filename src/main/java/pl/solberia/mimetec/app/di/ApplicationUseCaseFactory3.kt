package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider

class ApplicationUseCaseFactory3(
    val module: AppModule,
    val adminApiProvider: rb.a_2<AdminApi>,
    val regTypeProvider: rb.a_2<RegTypeProvider>,
) : rb.a_2<ApplicationStatusProvider> {
    /**
     * Asks adminApiProvider and then regTypeProvider on every call; module takes no part.
     */
    override fun get(): ApplicationStatusProvider {
        return ApplicationStatusProvider(
            adminApiProvider.get(),
            regTypeProvider.get(),
        )
    }
}
