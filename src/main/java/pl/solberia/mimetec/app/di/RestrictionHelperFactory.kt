/*
 * Builds either an AfwAddByRegistrationEnableOnly or a GeofencingTransitionSender behind one
 * Provider<Any>. Both come from the same two providers, whose values are cast per branch.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.sync2.GeofencingActionMapper
import app.sync2.GeofencingTransitionSender
import app.factory.GeofencingModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddByRegistrationEnableOnly
import logout.RegistrationGateway

// Shared provider: switchId selects which binding is built.
class RestrictionHelperFactory(
    val module: Any,
    val helperProvider: Provider<*>,
    val applicationsPortProvider: Provider<*>,
    val switchId: Int
) :
    Provider<Any> {
    override fun get(): Any {
        return when (switchId) {
            // Only 0 takes this branch. Any other switchId builds GeofencingTransitionSender and
            // needs a RegistrationGateway and a GeofencingActionMapper from the two providers.
            0 -> {
                val afw = module as EmptyModuleHolderB
                val helper = helperProvider.get() as ListRestrictionResolver
                val applicationsPort = applicationsPortProvider.get() as ApplicationManager
                // The arguments are in reverse order relative to the providers: the
                // applicationsPort value goes first and the helper value second.
                AfwAddByRegistrationEnableOnly(applicationsPort, helper)
            }
            else -> {
                val kioskModule = module as GeofencingModule
                val httpApi = helperProvider.get() as RegistrationGateway
                val mapper = applicationsPortProvider.get() as GeofencingActionMapper
                GeofencingTransitionSender(httpApi, mapper)
            }
        }
    }
}
