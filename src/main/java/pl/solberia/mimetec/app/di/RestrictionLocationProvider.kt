/*
 * Chooses between two use-case constructors by selector: 0 builds AllowedAppsRestrictionSingle and
 * any other value builds EditLocationProfile. Both branches pull one value from each of the same
 * four providers, in field order, and pass them positionally, so the field names describe only the
 * first branch.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import location.LocationSession
import app.di.location.LocationModule
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.afw.AllowedAppsRestrictionSingle
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.EditLocationProfile
import restrictions.RevokeRestrictionsFlow
import rx.scheduler.SchedulerProvider

class RestrictionLocationProvider constructor(val source: Any, val schedulerProvider: Provider<*>, val applicationsPortProvider: Provider<*>, val repoProvider: Provider<*>, val helperProvider: Provider<*>, val selector: Int) : Provider<Any> {
    override fun get(): Any = when (selector) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            source as EmptyModuleHolderB
            // Expects a scheduler, an application manager, a restriction repo and a list resolver,
            // in that order.
            AllowedAppsRestrictionSingle((schedulerProvider.get() as SchedulerProvider), (applicationsPortProvider.get() as ApplicationManager), (repoProvider.get() as AppRestrictionRepo), (helperProvider.get() as ListRestrictionResolver))
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            source as LocationModule
            // Here the scheduler field yields a LocationSession and the helper field a
            // LocationApi, and a provider of another type throws ClassCastException.
            EditLocationProfile((schedulerProvider.get() as LocationSession), (applicationsPortProvider.get() as ApplyLocationProfile), (repoProvider.get() as RevokeRestrictionsFlow), (helperProvider.get() as LocationApi))
        }
    }
}
