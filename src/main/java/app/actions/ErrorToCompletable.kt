package app.actions

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ErrorToCompletable(
    private val deviceActionsImpl: DeviceActionsImpl,
    private val applicationPackageName: String
) : Function<Throwable, io.reactivex.rxjava3.core.CompletableSource> {

    /**
     * The Throwable is dropped; the returned Completable runs ObteTecRunnable branch 0 with
     * applicationPackageName when subscribed.
     */
    override fun apply(t: Throwable): io.reactivex.rxjava3.core.CompletableSource {
        return CompletableFromAction(
            ObteTecRunnable(0, deviceActionsImpl, applicationPackageName)
        )
    }

}
