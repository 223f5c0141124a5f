package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.repository.KeyValueStore
import app.suspension.ContainerAppsSuspender
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.suspend.AppSuspensionRepo

/** Dagger factory of [AppSuspensionRepo], bound to [ContainerAppsSuspender] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class AppSuspensionRepoFactory(
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
    private val applicationsPortProvider: Provider<ApplicationManager>,
) : Provider<AppSuspensionRepo> {
    override fun get(): AppSuspensionRepo = ContainerAppsSuspender(prefsLocalDaoProvider.get(), applicationsPortProvider.get())
}
