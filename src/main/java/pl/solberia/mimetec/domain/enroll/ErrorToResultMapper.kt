package pl.solberia.mimetec.domain.enroll

import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Error path of adding a work account with no enrollment screen to report to: the account status
 * picks the recovery as it does with an emitter, and no step is emitted.
 */
class ErrorToResultMapper(
    private val owner: WorkAccountEnroller,
    private val step: WorkAccount,
    private val token: String,
) : Function<Throwable, Completable> {
    override fun apply(error: Throwable): Completable =
        AddWorkAccount.dependOnAccountStatus(owner, null, step, token, error)
}
