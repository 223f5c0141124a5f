/*
 * Builds the Completable for one of two commands on each subscription, casting owner and payload
 * to the types that kind implies. Kind 0 reads the registration type and either fails with
 * FeatureNotSupportedException for ANTI_FRAUD or runs RunnableTask kind 0. Any other kind starts
 * six side effects together, waits for the first matching alarm event, then stops the alarm and
 * completes the message in that order.
 */
package app.install

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.exception.FeatureNotSupportedException
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallDto
import pl.solberia.mimetec.domain.cmd.messages.MessageCommand
import pl.solberia.mimetec.domain.cmd.messages.EventBusPostRunnable
import pl.solberia.mimetec.domain.cmd.messages.AlarmStartRunnable
import pl.solberia.mimetec.domain.cmd.messages.MessageActionRunnable
import pl.solberia.mimetec.domain.cmd.messages.AlarmStopRunnable
import pl.solberia.mimetec.domain.cmd.messages.MessageCompleteRunnable
import pl.solberia.mimetec.domain.cmd.messages.MessageIdPredicate
import messages.model.MessageDto
import app.lanravel.PelleTiaDeferredAction

/**
 * Supplies the deferred [Completable] picked by [kind]: 0 prepares an application install,
 * any other value handles a message.
 */
internal class InstallCompletableSupplier(
    private val owner: Any,
    private val payload: Any,
    private val kind: Int,
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {

    override fun get(): Completable = when (kind) {
        0 -> {
            // A kind that does not match the owner and payload throws ClassCastException. Inside
            // Completable.defer, that exception becomes an error signal.
            val e = owner as ApplicationInstallCommand
            val t = payload as ApplicationInstallDto
            when (e.regTypeProvider.repo.getRegistrationType()) {
                RegType.ANTI_FRAUD -> {
                    Completable.error(FeatureNotSupportedException)
                }
                else -> {
                    Completable.fromAction(RunnableTask(0, e, t))
                }
            }
        }
        else -> {
            val g = owner as MessageCommand
            val b = payload as MessageDto
            val messageId = b.messageId
            // mergeArray subscribes to all six sources at once and completes only when every one
            // has completed, so their listed order is not an execution order. If the event stream
            // completes with no matching event, firstOrError fails and the stop and complete steps
            // are skipped.
            Completable.mergeArray(
                Completable.fromAction(
                    PelleTiaDeferredAction(2, g, b),
                ),
                g.notificationApi.showAlarm(b),
                Completable.fromAction(
                    EventBusPostRunnable(b, g),
                ),
                Completable.fromAction(
                    AlarmStartRunnable(g, messageId)
                ),
                Completable.fromAction(MessageActionRunnable(g, b)),
                g.viewApi.waitForDelay(messageId),
            ).andThen(
                g.alarmMessageEventBus.events()
                    .filter(MessageIdPredicate(b)).firstOrError().ignoreElement()
            ).andThen(
                Completable.fromAction(AlarmStopRunnable(g, messageId))
            ).andThen(
                Completable.fromAction(MessageCompleteRunnable(b, g))
            )
        }
    }
}
