/*
 * Runs the requirements check, then asks azureApi for the account of the mail held in
 * inputPort.title. If that lookup fails, AuthorizeOnErrorMapper turns the failure into an
 * interactive sign-in with the given activity. The returned String comes from whichever of the two
 * calls succeeds.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import android.app.Activity
import azure.AzureApi
import app.callback.TaskContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import port.InputPortHolder
import app.profile.switching.ProfileSwitchHandler
import domain.rx.andThenSingle

class AuthorizeInAzureAd(
    private val specification: InputPortHolder,
    private val repository: ProfileSwitchHandler,
    val azureApi: AzureApi,
    val inputPort: TaskContext
) {
    /**
     * The deferred requirements check comes first; if it fails, no mail or device
     * lookup happens.
     */
    operator fun invoke(activity: Activity): Single<String> = Completable.defer(
        specification::checkRequirements
    )
        .andThenSingle {
            val mail = inputPort.title!!
            // The device name comes from the profile switch handler's input port, not from this
            // class's inputPort.
            val deviceName = repository.inputPort.description
            azureApi.fetchAccount(mail)
                .onErrorResumeNext(
                    AuthorizeOnErrorMapper(
                        activity,
                        mail,
                        deviceName,
                        this@AuthorizeInAzureAd
                    )
                )
        }
}
