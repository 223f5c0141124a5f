/*
 * Passes an error with its profile id to the callback's reportError; skipped when the callback is
 * null.
 */
package app.profile.switching

import io.reactivex.rxjava3.functions.Consumer

class ReportProfileErrorConsumer(
    private val owner: ProfileSwitchHandler,
    private val profileId: String
) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        owner.inputPort.callback?.reportError(profileId, e)
    }
}
