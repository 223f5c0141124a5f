package di.ixraria

import androidx.constraintlayout.compose.p_2
import app.profile.switching.ProfileSwitchHandler
import app.callback.TaskContext
import port.InputPortHolder
import azure.AzureApi
import javax.inject.Provider as a_2
import pl.solberia.mimetec.feature.ixraria.domain.usecase.AuthorizeInAzureAd

class IxraRiaUseCaseFactory(
    private val module: p_2,
    private val specificationProvider: a_2<InputPortHolder>,
    private val repositoryProvider: a_2<ProfileSwitchHandler>,
    private val azureApiProvider: a_2<AzureApi>,
    private val inputPortProvider: a_2<TaskContext>,
) : a_2<AuthorizeInAzureAd> {
    /**
     * Every call reads all four providers again and builds a new AuthorizeInAzureAd, so nothing is
     * cached here.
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
        /**
         * Arguments reach the constructor in this order: specification, repository, azureApi,
         * inputPort.
         */
        fun newInstance(
            module: p_2,
            specification: InputPortHolder,
            repository: ProfileSwitchHandler,
            azureApi: AzureApi,
            inputPort: TaskContext,
        ) = AuthorizeInAzureAd(specification, repository, azureApi, inputPort)
    }
}
