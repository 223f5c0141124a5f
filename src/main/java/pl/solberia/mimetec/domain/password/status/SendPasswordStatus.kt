/*
 * Sends a status entry and, only after the send completes, passes it to repo.saveUnsentStatus. A
 * failed send skips both that step and the doOnComplete callback.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.core.Completable
import pl.solberia.messenger.os.StatusRunnable
import domain.rx.andThenCompletable

class SendPasswordStatus(val sender: PasswordStatusSender, val repo: PasswordStatusRepo) {
    fun send(status: PasswordStatusData) = sender
        .sendStatus(status)
        .andThenCompletable {
            Completable.fromAction(SaveStatusAction(this, status))
        }
        .doOnComplete(StatusRunnable(2, this, status))
}
