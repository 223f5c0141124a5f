/*
 * Yields an ActivatedStatusProvider over a SolberiaStatusBus when variant is 0, and an
 * ApplicationsQuery over an ApplicationsRepository for any other variant.
 */
package pl.solberia.mimetec.app.di

import applications.ApplicationsQuery
import app.applications.di.PasswordModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

class EnrollEventProvider(
  val module: Any,
  val provider: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        // The cast checks the type of module, and a mismatched module or provider value throws
        // ClassCastException before anything is built.
        val enrollModule = this.module as EnrollModule
        val solberiaEventBus = this.provider.get() as SolberiaStatusBus
        ActivatedStatusProvider(solberiaEventBus)
      }
      else -> {
        val passwordModule = this.module as PasswordModule
        val repository = this.provider.get() as ApplicationsRepository
        ApplicationsQuery(repository)
      }
    }
  }
}
