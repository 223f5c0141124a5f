/*
 * Takes the stored status, first runs the FileTaskSupplier task for the new status, and then sends
 * the new status only if it differs from the stored one. A successful send is followed by
 * SendRootStatusTask. Any failure goes to SendErrorFallback.
 */
package app.root

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.root.RootMtpSupplier as FileTaskSupplier

class StatusSendFlow(
    private val checker: RootStatusChecker,
    private val rootStatus: RootStatus
) : Function<RootStatus, Completable> {
    override fun apply(current: RootStatus): Completable {
        // defer builds the supplier's Completable at subscription time, so the task runs again on
        // each subscription.
        return Completable.defer(
            FileTaskSupplier(
                2,
                checker.handleRootMtp,
                rootStatus
            )
        ).andThen(
            if (current == rootStatus)
                Completable.complete()
            else {
                // onErrorResumeNext covers both the send and the store step, so an error from
                // either one ends in the fallback.
                checker.sendRootData.rootSender.send(rootStatus).andThen(
                    Completable.fromAction(
                        SendRootStatusTask(
                            checker.sendRootData,
                            rootStatus
                        )
                    )
                ).onErrorResumeNext(SendErrorFallback(checker.sendRootData, rootStatus))
            }
        )
    }
}
