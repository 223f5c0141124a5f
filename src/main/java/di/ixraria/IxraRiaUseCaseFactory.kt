/*
 * Supplies AuthorizeInAzureAd as a javax.inject Provider. get() takes one value from each of the
 * four providers and passes them, with the module, to the companion's newInstance. newInstance
 * calls the use case's constructor, so the use case can also be built from values already at hand.
 */
package di.ixraria

import androidx.constraintlayout.compose.IxraRiaSyncModule
import app.profile.switching.ProfileSwitchHandler
import app.callback.TaskContext
import port.InputPortHolder
import azure.AzureApi
import javax.inject.Provider
import pl.solberia.mimetec.feature.ixraria.domain.usecase.AuthorizeInAzureAd

class IxraRiaUseCaseFactory(
    private val module: IxraRiaSyncModule,
    private val specificationProvider: Provider<InputPortHolder>,
    private val repositoryProvider: Provider<ProfileSwitchHandler>,
    private val azureApiProvider: Provider<AzureApi>,
    private val inputPortProvider: Provider<TaskContext>,
) : Provider<AuthorizeInAzureAd> {
    /**
     * Every call resolves the providers again and constructs a new AuthorizeInAzureAd, so nothing
     * is cached between calls.
     */
    override fun get(): AuthorizeInAzureAd {
        return newInstance(
            module,
            specificationProvider.get(),
            repositoryProvider.get(),
            azureApiProvider.get(),
            inputPortProvider.get()
        )
    }

    companion object {
        fun newInstance(
            module: IxraRiaSyncModule,
            specification: InputPortHolder,
            repository: ProfileSwitchHandler,
            azureApi: AzureApi,
            inputPort: TaskContext,
        ) = AuthorizeInAzureAd(specification, repository, azureApi, inputPort)
    }
}
