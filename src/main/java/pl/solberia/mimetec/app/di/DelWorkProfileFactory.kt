package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.afw.BlockedAppsRestrictionSingle
import rx.scheduler.SchedulerProvider

/** Dagger factory of [BlockedAppsRestrictionSingle]: builds a new one from the providers of its constructor's arguments. */
class DelWorkProfileFactory(
    private val schedulerProvider: Provider<SchedulerProvider>,
    private val applicationsPortProvider: Provider<ApplicationManager>,
    private val repoProvider: Provider<AppRestrictionRepo>,
    private val helperProvider: Provider<ListRestrictionResolver>,
) : Provider<BlockedAppsRestrictionSingle> {
    override fun get(): BlockedAppsRestrictionSingle = BlockedAppsRestrictionSingle(schedulerProvider.get(), applicationsPortProvider.get(), repoProvider.get(), helperProvider.get())
}
