/*
 * Maps a refreshed token to a deferred add-account attempt with the same step, emitter and
 * enroller, so the retry runs with the new token.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.WorkAccount as AddAccountStep
import app.enroll.events.EnrollState as EnrollStep

class TokenRefreshMapper(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>?,
    val step: AddAccountStep,
    val wae: WorkAccountEnroller
) : io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Completable> {
    /**
     * A null emitter is passed through as it is, and the attempt itself is built by
     * deferAddAccount.
     */
    override fun apply(newToken: String): io.reactivex.rxjava3.core.Completable {
        return WorkAccountEnroller.deferAddAccount(
            emitter, newToken, step, wae
        )
    }
}
