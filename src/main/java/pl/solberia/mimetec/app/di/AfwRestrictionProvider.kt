/*
 * Assembles an AfwDualAddByRegistration on each get() call by reading the ListRestrictionResolver
 * provider and then the ApplicationManager factory. No instance is cached here, so caching depends
 * only on the providers passed in.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationManagerFactory
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwDualAddByRegistration

class AfwRestrictionProvider(
    val module: RestrictionModule,
    val helperProvider: javax.inject.Provider<ListRestrictionResolver>,
    applicationsPortProvider: ApplicationManagerFactory,
) : javax.inject.Provider<AfwDualAddByRegistration> {

    val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider

    override fun get(): AfwDualAddByRegistration {
            val helper = helperProvider.get()
            val applicationsPort = applicationsPortProvider.get()
            // Argument order matters here: the application manager comes first and the resolver
            // second.
            return AfwDualAddByRegistration(applicationsPort, helper)
    }

}
