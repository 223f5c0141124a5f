/*
 * Command handler for enrollment with credentials. At subscription, EnrollCredentialsAction sets
 * lock task to this app and saves the credentials. The handler then waits for the first activation
 * event and reports TaskOptions(false, true).
 */
package pl.solberia.mimetec.domain.cmd.enroll

import app.devicecontrol.CredentialsController
import domain.rx.andThenSingle
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.locktask.LockTaskApi

class InternalEnrollEnforce(
    val viewApi: CredentialsController,
    val lockTaskApi: LockTaskApi,
    private val waitForActivated: BusEventAwaiter,
) : CommandHandler<Any?> {

    override val group = Group.NONE

    override operator fun invoke(payload: Any?): Single<TaskOptions> {
        // A null payload is allowed and passed on. Any other non-CredentialsDto payload throws
        // ClassCastException in invoke, outside onErrorReturn.
        val credentials = payload as CredentialsDto?
        return Completable.fromAction(EnrollCredentialsAction(this, credentials))
            .andThenSingle {
                waitForActivated
                    .awaitFirstEvent()
                    .andThenSingle {
                        Single.just(
                            TaskOptions(
                                false,
                                true,
                            ),
                        )
                    }
            }
            .onErrorReturn(ErrorToResult())
    }
}
