/*
 * Builds the Completable for an admin status check, but only when the coordinator's database
 * logger reports enabled.
 */
package pl.solberia.mimetec.domain.mtp

import app.profile.ProfileCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class AdminStatusAction(
    private val coordinator: MtpActions2,
    private val status: Status
) : Supplier<Completable> {
    override fun get(): Completable {
        val c = coordinator
        val action = status

       return if (c.databasePort.logger.isEnabled()) {
            // If the callable returns null, the Maybe is empty and StatusActionMapper2 is never
            // called; a returned value is passed to it together with the stored status.
            MaybeFlatMapCompletable(MaybeFromCallable(ProfileCallable(1, c)), StatusActionMapper2(c, action))
        } else {
            CompletableEmpty.INSTANCE
        }
    }
}
