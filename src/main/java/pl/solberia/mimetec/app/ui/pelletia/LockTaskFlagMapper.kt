/*
 * Maps a boolean to a Completable. True runs PelleTiaCleanupAction kind 0, which hides the
 * presenter's loading view, and false completes at once with no effect.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class LockTaskFlagMapper(
    val presenter: PelleTiaPresenter
) : Function<Boolean, Completable> {
    override fun apply(it: Boolean): Completable {
        return if (it) {
            val callback = PelleTiaCleanupAction(0, presenter)
            Completable.fromAction(callback)
        } else {
            Completable.complete()
        }
    }
}
