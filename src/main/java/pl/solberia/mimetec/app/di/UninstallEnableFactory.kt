/*
 * Supplies AfwEnableUninstall instances wired from an UninstallContext, a CertificateConfigContext
 * and an ApplicationManager, each fetched from its own provider.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.configuration.CertificateConfigContext
import pl.solberia.mimetec.domain.application.uninstall.UninstallContext
import pl.solberia.mimetec.domain.cmd.application.uninstall.enable.AfwEnableUninstall
import javax.inject.Provider
import app.management.ApplicationManager

/**
 * Builds a new AfwEnableUninstall on every get(). A provider bound to the wrong type throws
 * ClassCastException only when get() runs.
 */
class UninstallEnableFactory(
    val owner: AppModule,
    val enableUninstallProvider: Provider<*>,
    val removeConfigProvider: Provider<*>,
    val applicationsPortProvider: Provider<*>
) : Provider<Any> {

    override fun get(): Any {
        // The three providers are called in this order, all before construction, so a failing cast
        // on a later one leaves the earlier ones already fetched.
        val enableUninstall = enableUninstallProvider.get() as UninstallContext
        val removeManagedConfigOnAppUninstall = removeConfigProvider.get() as CertificateConfigContext
        val applicationsPort = applicationsPortProvider.get() as ApplicationManager
        return AfwEnableUninstall(
            enableUninstall,
            removeManagedConfigOnAppUninstall,
            applicationsPort
        )
    }
}
