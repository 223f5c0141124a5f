/*
 * Resends one app's config, first as disabled and then as enabled, and then drops the app from the
 * repository.
 */
package pl.solberia.mimetec.domain.fixes

import app.dto2.ApplicationStatusDto
import io.reactivex.rxjava3.core.Completable
import domain.rx.andThenCompletable

class SendRemovedEnterpriseConfig(
    private val sender: ConfigSender,
    val repo: EmptyConfigRepository,
) {

    operator fun invoke(app: ApplicationStatusDto): Completable {
        return sender.send(app.withDisabled(true))
            .andThenCompletable { sender.send(app.withDisabled(false)) }
            .doOnComplete {
                // This runs only after both sends complete, so a failed send leaves the app in the
                // repository.
                repo.remove(app.packageName)
            }
    }
}
