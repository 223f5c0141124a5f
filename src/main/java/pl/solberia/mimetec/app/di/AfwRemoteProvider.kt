/*
 * Supplies an AfwAvailabilityChecker: every get call fetches an AdminApi and a ContextHolder from
 * the two providers and builds a new checker from them, while afwModule is only referenced.
 */
package pl.solberia.mimetec.app.di

import app.afw.AfwAvailabilityChecker
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import app.util.ContextHolder

public class AfwRemoteProvider(
  public val afwModule: DiModule5,
  public val adminApiProvider: Provider<AdminApi>,
  public val afwApiProvider: Provider<ContextHolder>,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    val adminApi = adminApiProvider.get()
    val afwApi = afwApiProvider.get()
    afwModule::class
    return AfwAvailabilityChecker(adminApi, afwApi)
  }
}
