/*
 * Ignores the incoming Status and uses the one given at construction. It clears that status
 * through the sender, and only after that completes stores it as the BlueBorne status via
 * StatusSendAction.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class StatusApplyMapper(
    private val owner: SecurityStatusUpdater,
    private val status: Status,
) : Function<Status, Completable> {
    override fun apply(it: Status): Completable = owner.sender.clearStatus(status)
        .andThen(Completable.fromAction(
            StatusSendAction(
                owner,
                status
            )
        ),
        )
}
