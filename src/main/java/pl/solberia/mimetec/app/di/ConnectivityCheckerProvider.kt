package pl.solberia.mimetec.app.di

import app.connectivity3.ConnectivityChecker
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

/** Dagger factory of [ConnectivityChecker]: builds a new one from the providers of its constructor's arguments. */
class ConnectivityCheckerProvider(
    private val schedulerProvider: Provider<SchedulerProvider>,
) : Provider<ConnectivityChecker> {
    override fun get(): ConnectivityChecker = ConnectivityChecker(schedulerProvider.get())
}
