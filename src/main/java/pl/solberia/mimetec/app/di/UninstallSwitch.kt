/*
 * Serves two object kinds by id. Id 0 builds an UninstallContext from an ApplicationManager and an
 * UninstallPolicyManager, and any other id builds a PackageRemovedReceiver from an
 * AppUninstallController and a StringEventListener.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.command3.StringEventListener
import pl.solberia.mimetec.domain.application.uninstall.UninstallContext
import app.uninstall.AppUninstallController
import app.uninstall.PackageRemovedReceiver
import app.uninstall3.UninstallPolicyManager

class UninstallSwitch(val source: Any, val firstProvider: javax.inject.Provider<*>, val secondProvider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {

    /**
     * firstProvider and secondProvider change meaning with id, so a switch must be built with
     * providers matching its id, or the casts throw ClassCastException.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val applicationsPort = firstProvider.get() as ApplicationManager
            val applyUninstallPolicy = secondProvider.get() as UninstallPolicyManager
            UninstallContext(applicationsPort, applyUninstallPolicy)
        }
        else -> {
            val controller = firstProvider.get() as AppUninstallController
            val broadcastLogger = secondProvider.get() as StringEventListener
            PackageRemovedReceiver(controller, broadcastLogger)
        }
    }
}
