package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.afw.AllowedAppsRestrictionSingle
import rx.scheduler.SchedulerProvider

/** Dagger factory of [AllowedAppsRestrictionSingle]: builds a new one from the providers of its constructor's arguments. */
class DelDeviceOwnerFactory(
    private val schedulerProvider: Provider<SchedulerProvider>,
    private val applicationsPortProvider: Provider<ApplicationManager>,
    private val repoProvider: Provider<AppRestrictionRepo>,
    private val helperProvider: Provider<ListRestrictionResolver>,
) : Provider<AllowedAppsRestrictionSingle> {
    override fun get(): AllowedAppsRestrictionSingle = AllowedAppsRestrictionSingle(schedulerProvider.get(), applicationsPortProvider.get(), repoProvider.get(), helperProvider.get())
}
