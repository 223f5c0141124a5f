/*
 * Serves two bindings through one class. caseId 0 picks an AppSuspender by registration type and
 * creates only the implementation it needs. Any other caseId builds a KnoxPasswordPolicyApi from
 * an AndroidPasswordPolicyApi, a PasswordAttemptContext and a KnoxFacade.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import app.password.AndroidPasswordPolicyApi
import app.password.KnoxPasswordPolicyApi
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.suspend.AppSuspender
import pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext

/** Provider shared by several bindings; [caseId] selects the one built by [get]. */
public class SuspendAndPolicyFactory(
  public val module: Any,
  public val firstProvider: javax.inject.Provider<*>,
  public val secondProvider: javax.inject.Provider<*>,
  public val thirdProvider: javax.inject.Provider<*>,
  public val caseId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    when (caseId) {
      
        0 -> {
            val regTypeProvider = firstProvider.get() as SolberiaRepositoryHolder
            // DoubleCheck.lazy defers each provider until get() is called on the wrapper, so only
            // the branch taken below calls its provider. For an AFW_BYOD registration, the no-op
            // provider is never called.
            val handleAppSuspensionAfterInstallProfileOwnerLazy = dagger.internal.DoubleCheck.lazy(secondProvider)
            val suspendAppAfterInstallNoopLazy = dagger.internal.DoubleCheck.lazy(thirdProvider)
            // The type is read on every call, so a change of registration type changes which
            // suspender later calls return.
            val type: RegType = regTypeProvider.repo.getRegistrationType()
            // Only BYOD registrations suspend apps after install; every other type gets the no-op.
            val suspender: AppSuspender = when (type) {
                RegType.AFW_BYOD -> handleAppSuspensionAfterInstallProfileOwnerLazy.get() as AppSuspender
                else -> suspendAppAfterInstallNoopLazy.get() as AppSuspender
            }
            // Throws NullPointerException if the chosen provider returned null.
            dagger.internal.Preconditions.checkNotNullFromProvides(suspender)
            return suspender
        }

        else -> return KnoxPasswordPolicyApi(
            
            firstProvider.get() as AndroidPasswordPolicyApi,
            
            secondProvider.get() as PasswordAttemptContext,
            
            thirdProvider.get() as KnoxFacade
          )

    }
  }

  
}
