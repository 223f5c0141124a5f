package app.profile.switching

import io.reactivex.rxjava3.functions.Consumer as g_2

class ReportErrorConsumer(
    private val owner: ProfileSwitchHandler
) : g_2<Throwable> {

    override fun accept(e: Throwable?) {
        // With no callback registered, the error is not forwarded anywhere.
        owner.inputPort.callback?.onFailure(e)
    }
}
