/*
 * Action that calls endCall on the use case's telephony object.
 */
package app.callblock.reject

class RejectCallRunnable(
    val useCase: RejectCallUseCase
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        useCase.telephonyApi.endCall()
    }
}
