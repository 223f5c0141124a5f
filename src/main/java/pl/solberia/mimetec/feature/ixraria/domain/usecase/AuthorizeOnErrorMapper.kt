/*
 * Recovery for a failed account lookup. It ignores the error and starts azureApi.signIn with the
 * stored mail, activity and device name. Each AuthState the sign-in reports goes to the task
 * callback, if one is set.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import android.app.Activity
import auth.state.AuthState
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class AuthorizeOnErrorMapper(
    private val activity: Activity,
    private val mail: String,
    private val deviceName: String,
    private val authorizer: AuthorizeInAzureAd
) : Function<Throwable, SingleSource<String>> {
    override fun apply(error: Throwable): SingleSource<String> = authorizer.azureApi.signIn(
        mail,
        activity,
        deviceName
    ) { azureEvent: AuthState ->
        authorizer.inputPort.callback?.onResult(
            azureEvent
        )
    }

}
