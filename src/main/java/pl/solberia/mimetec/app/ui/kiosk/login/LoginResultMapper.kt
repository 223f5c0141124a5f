/*
 * Turns a validation result into the Completable that applies it. On success it runs
 * LoginSuccessAction, waits one second, then runs LoginCleanupAction 0 to switch the kiosk screen.
 * An Error failure posts its own exception, and any other failure posts WrongCredentials.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.domain.kiosk.KioskValidateResult

class LoginResultMapper(
    private val userName: String,
    private val viewModel: KioskLoginViewModel,
    private val rememberMe: Boolean,
) : Function<KioskValidateResult, Completable> {

    override fun apply(result: KioskValidateResult): Completable {
        return when (result) {
            is KioskValidateResult.Success -> {
                // delay holds back only the completion signal, so LoginSuccess is posted at once
                // and the screen change comes about a second later.
                Completable.fromAction(
                    LoginSuccessAction(userName, viewModel, rememberMe),
                )
                    .delay(1, TimeUnit.SECONDS)
                    .doOnComplete(LoginCleanupAction(0, viewModel))
            }

            is KioskValidateResult.Failure.Error -> {
                Completable.fromAction(
                    LoginActionRunnable(0, viewModel, result)
                )
            }

            is KioskValidateResult.Failure -> {
                Completable.fromAction(
                    WrongCredentialsAction(viewModel)
                )
            }
        }
    }
}
