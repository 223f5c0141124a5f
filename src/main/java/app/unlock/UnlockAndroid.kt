package app.unlock

import app.security.AdminFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * Use case setting the admin flag.
 *
 * @property repo persistence of the admin flag.
 */
class UnlockAndroid(
    val repo: AdminFlag
) : CompletableUseCase {

    /**
     * The flag is written only when the returned completable is subscribed, not when invoke runs.
     */
    override fun invoke(): Completable =
        CompletableFromAction { repo.setEnabled(true) }
}
