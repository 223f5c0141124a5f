package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable

interface PasswordChangeAction2 {
    /**
     * Every implementation returns a non-null Completable.
     */
    fun changePassword(force: Boolean): Completable
}
