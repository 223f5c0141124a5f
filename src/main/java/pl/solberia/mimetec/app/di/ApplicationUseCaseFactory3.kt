/*
 * Builds a new ApplicationStatusProvider on each get(), passing an AdminApi and then a
 * RegTypeProvider taken from their providers at that moment. The scopes of those two bindings
 * decide whether their instances are shared.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider

class ApplicationUseCaseFactory3(
    val module: AppModule,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    val regTypeProvider: javax.inject.Provider<RegTypeProvider>,
) : javax.inject.Provider<ApplicationStatusProvider> {
    override fun get(): ApplicationStatusProvider {
        return ApplicationStatusProvider(
            adminApiProvider.get(),
            regTypeProvider.get(),
        )
    }
}
