/*
 * Builds one of two objects for dependency injection, chosen by switchId: 0 builds an
 * ApnRepositoryHolder, and any other value builds an ApplicationConfigurationSpecification. Both
 * cases use the same three untyped providers but cast them to different types, so the providers
 * passed in must match the chosen switchId.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.FlagChecker
import app.management.ApplicationManager
import app.services.VersionApi
import app.task.component.TaskComponent
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.apn.ApnRemovalHandler
import pl.solberia.mimetec.domain.apn.ApnRepositoryHolder
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationSpecification

class ApnAndAppConfigProvider(
    val module: Any?, val databasePortProvider: javax.inject.Provider<*>,
    val apiProvider: javax.inject.Provider<*>,
    val versionApiProvider: javax.inject.Provider<*>, val switchId: Int
) :
    javax.inject.Provider<Any?> {
    // switchId selects which binding this provider builds.
    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                // This statement only checks the type: it throws ClassCastException when the
                // module does not fit switchId 0. The provider casts below fail the same way when
                // a provider does not match.
                module as ApnModule
                ApnRepositoryHolder(
                    databasePortProvider.get() as TaskComponent,
                    apiProvider.get() as ApnRemovalHandler,
                    versionApiProvider.get() as VersionApi
                )
            }

            else -> {
                module as AppConfigurationModule
                ApplicationConfigurationSpecification(
                    databasePortProvider.get() as SolberiaRepositoryHolder,
                    apiProvider.get() as FlagChecker,
                    versionApiProvider.get() as ApplicationManager
                )
            }
        }
    }
}
