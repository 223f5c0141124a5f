/*
 * Builds either a ContainerPasswordChange or a SyncIxraRia, chosen by caseIndex, from five generic
 * providers. The provider names fit the first case only: in the second case the same slots carry
 * an InputPortHolder, AzureApi, ProfileSwitchHandler, TaskContext and ConditionalAccessEventBus,
 * which are cast and handed to launchSingle. A value of another type in any slot throws
 * ClassCastException when get runs.
 */
package pl.solberia.mimetec.app.di

import androidx.constraintlayout.compose.IxraRiaSyncModule
import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import app.services.VersionApi
import azure.AzureApi
import eventbus.ConditionalAccessEventBus
import javax.inject.Provider
import app.callback.TaskContext
import port.InputPortHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.ContainerPasswordChange
import pl.solberia.mimetec.feature.ixraria.domain.usecase.SyncIxraRia
import app.profile.switching.ProfileSwitchHandler

class PasswordAndIxraRiaFactory(val module: Any, val versionApi: Provider<Any>, val eventBus: Provider<Any>, val adminApi: Provider<Any>, val viewApi: Provider<Any>, val notificationApi: Provider<Any>, val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when(caseIndex) {
            0 -> {
                // This local versionApi shadows the field of the same name, so from here on in
                // this branch it is the fetched VersionApi, not the Provider.
                val versionApi = versionApi.get() as VersionApi
                val publishEventBus = eventBus.get() as PublishEventBus
                val provider = adminApi.get() as AdminApi
                val credentialsController = viewApi.get() as CredentialsController
                val passwordNotifier = notificationApi.get() as PasswordNotifier
                ContainerPasswordChange(versionApi, publishEventBus, provider, credentialsController, passwordNotifier)
            }
            else -> {
                // module is cast to IxraRiaSyncModule here, so this case needs a module of that type even though
                // launchSingle never uses it.
                launchSingle(module as IxraRiaSyncModule, versionApi.get() as InputPortHolder, eventBus.get() as AzureApi, adminApi.get() as ProfileSwitchHandler, viewApi.get() as TaskContext, notificationApi.get() as ConditionalAccessEventBus)
            }
        }
    }

    companion object {
        @JvmStatic
        fun launchSingle(module: IxraRiaSyncModule, specification: InputPortHolder, azureApi: AzureApi, repository: ProfileSwitchHandler, inputPort: TaskContext, eventBus: ConditionalAccessEventBus): SyncIxraRia {
            // Arguments are reordered for the constructor, inputPort first and specification last,
            // so callers pass them in launchSingle's order, not SyncIxraRia's.
            return SyncIxraRia(inputPort, repository, azureApi, eventBus, specification)
        }
    }
}
