package app.profile.switching

import io.reactivex.rxjava3.functions.Consumer as g_2

class ReportProfileErrorConsumer(
    private val owner: ProfileSwitchHandler,
    private val profileId: String
) : g_2<Throwable> {

    override fun accept(e: Throwable?) {
        // Unlike ReportErrorConsumer, this passes the profileId along; nothing happens without a
        // callback.
        owner.inputPort.callback?.reportError(profileId, e)
    }
}
