package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.afw.DelByRegistrationAfw
import rx.scheduler.SchedulerProvider

/** Dagger factory of [DelByRegistrationAfw]: builds a new one from the providers of its constructor's arguments. */
class DelCopeProfileFactory(
    private val schedulerProvider: Provider<SchedulerProvider>,
    private val applicationsPortProvider: Provider<ApplicationManager>,
    private val repoProvider: Provider<AppRestrictionRepo>,
    private val helperProvider: Provider<ListRestrictionResolver>,
) : Provider<DelByRegistrationAfw> {
    override fun get(): DelByRegistrationAfw = DelByRegistrationAfw(schedulerProvider.get(), applicationsPortProvider.get(), repoProvider.get(), helperProvider.get())
}
