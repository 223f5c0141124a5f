/*
 * Second validation stage. A Failure result is retried as a sender login, while any other result
 * passes through unchanged after starting ValidatedLoginConsumer.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskLoginHandler
import pl.solberia.mimetec.domain.kiosk.KioskValidateResult

class LoginValidationMapper(
    private val viewModel: KioskLoginViewModel,
    private val userName: String,
    private val password: String,
) : Function<KioskValidateResult, Single<KioskValidateResult>> {

    override fun apply(result: KioskValidateResult): Single<KioskValidateResult> {
        return if (result is KioskValidateResult.Failure) {
            // login completes without a value, so andThen supplies Success. Any error becomes a
            // result through KioskLoginHandler instead of failing the Single.
            viewModel.loginValidator.sender.login(userName, password)
                .andThen(Single.just(KioskValidateResult.Success as KioskValidateResult))
                .onErrorReturn(KioskLoginHandler())
        } else {
            // Only this pass-through path starts ValidatedLoginConsumer; a successful sender login
            // does not.
            Single.just(result).doOnSuccess(ValidatedLoginConsumer(viewModel, userName))
        }
    }
}
