/*
 * Chooses by caseId among wrapping an ApplicationManager in ApplicationsPortHolder, passing a
 * ConnectivityProfileCommand through, or building LockScreenByAdmin from an AdminApi, all from the
 * one dependencyProvider.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileCommand
import pl.solberia.mimetec.domain.cmd.lockscreen.LockScreenByAdmin
import app.management.ApplicationManager
import javax.inject.Provider

public class ConfigConnectivityLockscreenFactory(
    private final val module: Any,
    private final val dependencyProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    /**
     * Cases 0 and 2 create a new wrapper on every call; any caseId other than 0 or 1, negatives
     * included, reaches the else branch.
     */
    public override fun get(): Any = when (caseId) {
        0 -> {
        val applicationsPort = dependencyProvider.get() as ApplicationManager
        ApplicationsPortHolder(applicationsPort)
        }
        1 -> {
        val cmd = dependencyProvider.get() as ConnectivityProfileCommand
        cmd
        }
        else -> {
        val api = dependencyProvider.get() as AdminApi
        LockScreenByAdmin(api)
        }
    }
}
