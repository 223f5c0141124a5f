/*
 * Builds a SmartSwitchInstallHandler from an ApplicationManager resolved at once and an
 * ApplicationsPortHolder that is only wrapped. DoubleCheck.lazy defers resolving it until first
 * use and then reuses that instance, and the wrapper passes through toLazy before reaching the
 * handler.
 */
package pl.solberia.mimetec.app.di

import app.install3.SmartSwitchInstallHandler
import app.management.ApplicationManager
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder
import javax.inject.Provider

class SmartSwitchConfigFactory(
    val module: AppModule,
    val applicationsPortProvider: Provider<ApplicationManager>,
    val configProvider: Provider<ApplicationsPortHolder>,
) : Provider<SmartSwitchInstallHandler> {
    override fun get(): SmartSwitchInstallHandler {
        return SmartSwitchInstallHandler(
            applicationsPortProvider.get(),
            DoubleCheck.lazy(configProvider).toLazy(),
        )
    }
}
