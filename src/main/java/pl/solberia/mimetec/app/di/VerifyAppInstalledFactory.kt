package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.mtp.MtpDependencies2]: builds a new one from the providers of its constructor's arguments. */
class VerifyAppInstalledFactory(
    private val databasePortProvider: Provider<app.task.component.TaskComponent>,
    private val applicationsPortProvider: Provider<app.management.ApplicationManager>,
    private val handleAppInstalledProvider: Provider<pl.solberia.mimetec.domain.mtp.MtpPackageChecker>,
) : Provider<pl.solberia.mimetec.domain.mtp.MtpDependencies2> {
    override fun get(): pl.solberia.mimetec.domain.mtp.MtpDependencies2 = pl.solberia.mimetec.domain.mtp.MtpDependencies2(databasePortProvider.get(), applicationsPortProvider.get(), handleAppInstalledProvider.get())
}
