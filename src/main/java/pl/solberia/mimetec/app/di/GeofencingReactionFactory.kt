/*
 * Returns by caseId an AppRestrictionProfileReaction from dependencyProvider as is, a
 * LicenseRepository over a RegistrationGateway, or an InstallApplicationCommand over an
 * ApplicationManager.
 */
package pl.solberia.mimetec.app.di

import app.license3.LicenseRepository
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.cmd.application.ApplicationManager
import pl.solberia.mimetec.domain.cmd.application.InstallApplicationCommand
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.AppRestrictionProfileReaction
import javax.inject.Provider

public class GeofencingReactionFactory(
    private final val module: Any,
    private final val dependencyProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    /**
     * This ApplicationManager is the one from the domain command package, not the app.management
     * type used elsewhere; any caseId other than 0 or 1 builds the install command.
     */
    public override fun get(): Any = when (caseId) {
        0 -> {
        val reaction = dependencyProvider.get() as AppRestrictionProfileReaction
        reaction
        }
        1 -> {
        val httpApi = dependencyProvider.get() as RegistrationGateway
        LicenseRepository(httpApi)
        }
        else -> {
        val applicationManager = dependencyProvider.get() as ApplicationManager
        InstallApplicationCommand(applicationManager)
        }
    }
}
