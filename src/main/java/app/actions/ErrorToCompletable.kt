package app.actions

import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ErrorToCompletable<T, R>(
    private val deviceActionsImpl: DeviceActionsImpl,
    private val applicationPackageName: String
) : o_2<Any, Any> {

    /**
     * The Throwable is dropped; the returned Completable runs ObteTecRunnable branch 0 with
     * applicationPackageName when subscribed.
     */
    override fun apply(t: Any): Any {
        t as Throwable
        return CompletableFromAction(
            ObteTecRunnable(0, deviceActionsImpl, applicationPackageName)
        )
    }

}
