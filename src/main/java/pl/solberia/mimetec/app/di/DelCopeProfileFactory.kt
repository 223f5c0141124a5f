package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.application.restriction.del.afw.DelByRegistrationAfw]: builds a new one from the providers of its constructor's arguments. */
class DelCopeProfileFactory(
    private val schedulerProvider: Provider<rx.scheduler.SchedulerProvider>,
    private val applicationsPortProvider: Provider<app.management.ApplicationManager>,
    private val repoProvider: Provider<pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo>,
    private val helperProvider: Provider<pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver>,
) : Provider<pl.solberia.mimetec.domain.application.restriction.del.afw.DelByRegistrationAfw> {
    override fun get(): pl.solberia.mimetec.domain.application.restriction.del.afw.DelByRegistrationAfw = pl.solberia.mimetec.domain.application.restriction.del.afw.DelByRegistrationAfw(schedulerProvider.get(), applicationsPortProvider.get(), repoProvider.get(), helperProvider.get())
}
