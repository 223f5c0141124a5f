/*
 * Builds a wipe Completable over a Knox facade that first runs CompletionRunnable, then checks
 * Knox readiness and turns a false result into an error.
 */
package devicepolicy.wipe

import app.knox.KnoxFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.enroll.CompletionRunnable

/**
 * Executes destructive device wipe flow using Samsung Knox API.
 */
class KnoxWipeAction(
    val knoxApi: KnoxFacade
) : ResetAction {

    /**
     * The status check starts only after the runnable completes, and an error thrown by the
     * runnable skips the check.
     */
    override fun invoke(): Completable =
        Completable.fromAction(CompletionRunnable(2, this))
            .andThen(
                Single.fromCallable(KnoxStatusCallable(this))
            )
            .flatMapCompletable { success ->
                when (success) {
                    true -> Completable.complete()
                    false -> Completable.error(
                        Throwable("Unable to wipe device data")
                    )
                }
            }
}
