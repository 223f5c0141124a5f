package app.callblock.reject

class RejectCallRunnable(
    val useCase: RejectCallUseCase
) : fb.a_2 {
    /**
     * Invoked by RejectCallSource only for numbers not in the emergency list.
     */
    override fun run() {
        useCase.telephonyApi.rejectCall()
    }
}
