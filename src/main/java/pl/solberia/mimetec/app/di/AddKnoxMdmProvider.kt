/*
 * Assembles an AddKnoxMdm from a ListRestrictionResolver and the applications output port. It asks
 * each injected provider again on every get() call, so whether instances are reused depends on
 * those providers.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.knox.AddKnoxMdm

class AddKnoxMdmProvider(
    val module: EmptyModuleHolderB,
    val helperProvider: Provider<ListRestrictionResolver>,
    val applicationsProvider: ApplicationsOutputAdapterProvider
) : Provider<AddKnoxMdm> {

    override fun get(): AddKnoxMdm {
        val helper = helperProvider.get()
        val applicationsPort = applicationsProvider.get()
        // The port goes in before the resolver, which is the reverse of the order in which they
        // are fetched.
        return AddKnoxMdm(applicationsPort, helper)
    }
}
