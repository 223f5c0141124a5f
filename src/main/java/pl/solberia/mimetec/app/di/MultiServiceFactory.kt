/*
 * Serves four bindings from one Provider, chosen by caseId, each built from the single value
 * switchingProvider returns. Case 0 wraps an AppLogger in a NameEventRelay, 1 forwards a
 * CallsExport, 2 builds an SmsSpecification over a RegTypeProvider, and any other value builds a
 * KnoxLocationCallRepository over a KnoxFacade. Since module and switchingProvider are untyped,
 * every branch casts them to the types its case needs. Wiring a provider to the wrong caseId
 * therefore fails with ClassCastException when get() runs.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import location2.CallModule
import javax.inject.Provider
import app.knox.KnoxFacade
import app.location.KnoxLocationCallRepository
import applications.ApplicationsComponent
import filter.NameEventRelay
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.cmd.calls.CallsExport
import pl.solberia.mimetec.domain.cmd.sms.SmsSpecification
import app.management.AppLogger

class MultiServiceFactory : Provider<Any> {
    val module: Any
    val switchingProvider: Provider<*>
    // Selects which binding get() builds.
    val caseId: Int

    constructor(module: Any, switchingProvider: Provider<*>, caseId: Int) {
        this.module = module
        this.switchingProvider = switchingProvider
        this.caseId = caseId
    }

    override fun get(): Any {
        when (caseId) {
            0 -> {
                val repositoryModule = module as ApplicationsComponent
                val appLoggerprovider = switchingProvider.get() as AppLogger
                val nameChecker0 = NameEventRelay(appLoggerprovider)
                return nameChecker0
            }
            1 -> {
                val module = module as CommandHandlerModule
                val export = switchingProvider.get() as CallsExport
                if (export == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                // Case 1 returns the provided object itself rather than a new one, so repeated
                // calls return whatever switchingProvider hands out.
                return export
            }
            2 -> {
                val module = module as EmptyModule2
                val deviceOwnerAdminApiHolderprovider7 =
                    switchingProvider.get() as RegTypeProvider
                return SmsSpecification(deviceOwnerAdminApiHolderprovider7)
            }
            else -> {
                val module = module as CallModule
                val mKnoxFacade0 = switchingProvider.get() as KnoxFacade
                val repositoryModule = KnoxLocationCallRepository(mKnoxFacade0)
                return repositoryModule
            }
        }
    }

}
