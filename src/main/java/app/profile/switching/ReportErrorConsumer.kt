/*
 * Passes errors to the callback's onFailure; skipped when the callback is null.
 */
package app.profile.switching

import io.reactivex.rxjava3.functions.Consumer

class ReportErrorConsumer(
    private val owner: ProfileSwitchHandler
) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        owner.inputPort.callback?.onFailure(e)
    }
}
