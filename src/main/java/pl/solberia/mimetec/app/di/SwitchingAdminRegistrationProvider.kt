/*
 * One provider class serves two bindings, chosen by caseIndex: 0 builds an AddWorkAccountCommand2,
 * and any other value builds a RegistrationStateChecker. The five providers are untyped and their
 * results are cast per branch, so what each provider must supply depends on caseIndex. For
 * example, busProvider must yield a UserPresentEventBus for case 0 but a RegTypeProvider
 * otherwise.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.CompletableFactory
import pl.solberia.mimetec.domain.afw.account.SingleSupplier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.administrator.AddWorkAccountCommand2
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.registration.RegistrationStateChecker
import pl.solberia.mimetec.domain.status.FirstStatusRepository
import pl.solberia.mimetec.domain.system.UserPresentEventBus
import app.policy5.PolicyRepository
import registration.RegistrationHandler
import credentials.CredentialsRepository2

/** Builds the binding selected by [caseIndex] from the five given providers. */
public class SwitchingAdminRegistrationProvider(
  public val module: Any,
  public val busProvider: javax.inject.Provider<*>,
  public val workAccountApiProvider: javax.inject.Provider<*>,
  public val accountProvider: javax.inject.Provider<*>,
  public val policyRepoProvider: javax.inject.Provider<*>,
  public val adminApiProvider: javax.inject.Provider<*>,
  public val caseIndex: Int,
) : javax.inject.Provider<Any> {
  /**
   * caseIndex is fixed at construction, so a given instance always builds the same type, and a new
   * object is built on every get().
   */
  override fun get(): Any = when(caseIndex) {
      0 ->  {
        // Providers map to parameters by position: bus, work account factory, account supplier,
        // policy repository, admin API; a provider yielding the wrong type throws
        // ClassCastException here.
        AddWorkAccountCommand2(
          
          (busProvider.get() as UserPresentEventBus),
          (workAccountApiProvider.get() as CompletableFactory),
          (accountProvider.get() as SingleSupplier),
          (policyRepoProvider.get() as PolicyRepository),
          (adminApiProvider.get() as AdminApi),
          
        )
      }
      else ->  {
        // Any caseIndex other than 0, including negative values, lands here, where the same five
        // providers are cast to RegTypeProvider, FirstStatusRepository, AdminApi,
        // RegistrationHandler and CredentialsRepository2.
        RegistrationStateChecker(
          (busProvider.get() as RegTypeProvider),
          (workAccountApiProvider.get() as FirstStatusRepository),
          (accountProvider.get() as AdminApi),
          (policyRepoProvider.get() as RegistrationHandler),
          (adminApiProvider.get() as CredentialsRepository2),
          
        )
      }
  }
}
