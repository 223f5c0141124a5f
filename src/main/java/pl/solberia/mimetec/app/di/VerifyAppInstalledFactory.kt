package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.domain.mtp.MtpDependencies2
import pl.solberia.mimetec.domain.mtp.MtpPackageChecker

/** Dagger factory of [MtpDependencies2]: builds a new one from the providers of its constructor's arguments. */
class VerifyAppInstalledFactory(
    private val databasePortProvider: Provider<TaskComponent>,
    private val applicationsPortProvider: Provider<ApplicationManager>,
    private val handleAppInstalledProvider: Provider<MtpPackageChecker>,
) : Provider<MtpDependencies2> {
    override fun get(): MtpDependencies2 = MtpDependencies2(databasePortProvider.get(), applicationsPortProvider.get(), handleAppInstalledProvider.get())
}
