/*
 * Each get() asks both providers once and builds a new DeactivationDependencies from the AdminApi
 * and KnoxFacade they return.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.DeactivationDependencies

class DeactivateUseCaseFactory3 constructor(
  val moduleHolder: DiModuleHolder,
  val adminApiProvider: Provider<AdminApi>,
  val knoxApiProvider: Provider<KnoxFacade>
) : Provider<Any> {
  override fun get(): Any {
    val adminApi = adminApiProvider.get()
    val knoxApi = knoxApiProvider.get()
    return DeactivationDependencies(adminApi, knoxApi)
  }
}
