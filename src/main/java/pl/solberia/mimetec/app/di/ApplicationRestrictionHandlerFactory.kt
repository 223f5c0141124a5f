/*
 * Builds a new ApplicationsHandler on each get() from the applications port, the restriction
 * repository and the registration type provider; the module field is never read.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import javax.inject.Provider
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.ApplicationsHandler

class ApplicationRestrictionHandlerFactory(
  private val module: KnoxSupportModule,
  private val applicationsPortProvider: ApplicationsOutputAdapterProvider,
  private val restrictionRepoProvider: ApplicationsFactory,
  private val regTypeProvider: Provider<RegTypeProvider>
) : Provider<ApplicationsHandler> {
  /**
   * The restriction repository provider's result is cast to AppRestrictionRepo, which throws if
   * that provider yields another type.
   */
  override fun get(): ApplicationsHandler {
    return ApplicationsHandler(
        applicationsPortProvider.get(),
        restrictionRepoProvider.get() as pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo,
        regTypeProvider.get()
    )
  }
}
