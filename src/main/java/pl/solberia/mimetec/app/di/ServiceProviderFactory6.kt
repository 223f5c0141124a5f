/*
 * Turns one provider's result into one of five objects chosen by caseId. Case 0 gives
 * ContextHolder, case 1 the WifiProfileAdd as it is, case 2 the ID provider over a
 * RegistrationGateway, case 3 LockTaskPelleTiaActions, and any other value ResultSenderHolder over
 * an ActionQueue. The provider must yield the type that the chosen case casts to.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.context.ContextHolder
import app.deviceid.DeviceIdProvider as SolberiaIdProvider
import app.wifi3.ActionQueue
import logout.RegistrationGateway
import logout.ResultSenderHolder
import lanravel.LockTaskPelleTiaActions
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import pl.solberia.mimetec.domain.wifi.WifiProfileAdd

class ServiceProviderFactory6(
    private val owner: Any,
    private val provider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (caseId) {
        0 -> ContextHolder(provider.get() as Context)
        1 -> provider.get() as WifiProfileAdd
        2 -> SolberiaIdProvider(provider.get() as RegistrationGateway)
        3 -> LockTaskPelleTiaActions(provider.get() as DeviceOwnerLockTaskManager)
        else -> ResultSenderHolder(provider.get() as ActionQueue)
    }
}
