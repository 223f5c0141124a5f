/*
 * Supplies an ApnUseCase built from a Knox facade and a database port, both fetched from their
 * providers each time get() runs.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.knox.KnoxFacade
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.apn.ApnUseCase

class ApnRepositoryProvider(
    val module: EmptyModuleProvider,
    val knoxApiProvider: Provider<KnoxFacade>,
    val databaseProvider: DatabaseApiFactory
) : Provider<ApnUseCase> {

    override fun get(): ApnUseCase {
        val knoxApi = knoxApiProvider.get()
        val databasePort = databaseProvider.get()
        // The constructor takes the database port first and then the Knox facade, the reverse of
        // the fetch order.
        return ApnUseCase(databasePort, knoxApi)
    }

}
