package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.connectivity3.ConnectivityChecker]: builds a new one from the providers of its constructor's arguments. */
class NetCheckFactory(
    private val schedulerProvider: Provider<rx.scheduler.SchedulerProvider>,
) : Provider<app.connectivity3.ConnectivityChecker> {
    override fun get(): app.connectivity3.ConnectivityChecker = app.connectivity3.ConnectivityChecker(schedulerProvider.get())
}
