package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable

interface PasswordChangeAction2 {
    /**
     * The result is nullable here, but every implementation shown returns a non-null Completable.
     */
    fun changePassword(force: Boolean): Completable?
}
