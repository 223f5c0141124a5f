package pl.solberia.mimetec.app.di

import apps.ApplicationManagerFactory
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwDualAddByRegistration

class AfwRestrictionProvider(
    val module: RestrictionModule,
    val helperProvider: rb.a_2<ListRestrictionResolver>,
    applicationsPortProvider: ApplicationManagerFactory,
) : rb.a_2<AfwDualAddByRegistration> {

    val applicationsPortProvider: rb.a_2<ApplicationManager> = applicationsPortProvider

    override fun get(): AfwDualAddByRegistration {
            val helper = helperProvider.get()
            val applicationsPort = applicationsPortProvider.get()
            // The application manager is passed first and the restriction resolver second, the
            // reverse of the field order.
            return AfwDualAddByRegistration(applicationsPort, helper)
    }

}
