/*
 * Turns each Status into a deferred Completable whose work is an AdminStatusAction built from the
 * observer's handleChange and that status, so nothing runs until the Completable is subscribed.
 */
package pl.solberia.mimetec.app.contentobserver

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.mtp.AdminStatusAction

internal class StatusCompletableMapper(private val observer: DevelopmentModeObserver) :
    Function<Status, CompletableDefer> {

    override fun apply(status: Status): CompletableDefer {
        val action = AdminStatusAction(observer.handleChange, status)
        return CompletableDefer(action)
    }
}
