/*
 * Turns a single Reaction into the Completable that carries it out, chosen by the reaction's type.
 * Each branch reads only its own Lazy dependency from ReactionDispatcher, so unused dependencies
 * are never created.
 */
package app.fenbenia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.app.notification.NotificationActionRunnable
import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskCleanupRunnable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType
import pl.solberia.mimetec.domain.deactivate.Reason
import profile.PelleTiaReaction
import profile.Reaction

internal class ReactionDeferSupplier(
        val invokedBy: ActionType,
        val reaction: Reaction?,
        val reactor: ReactionDispatcher) : Supplier<Completable>
{
    /**
     * A null reaction gives a null type, which falls to the else branch and completes without
     * doing anything.
     */
    override fun get(): Completable
        = when(reaction?.type)
        {
            ReactionType.WIPE -> reactor.wipe.value.let {
                        // Any error from deactivation is swallowed by the always-true predicate,
                        // so the wipe still runs when deactivation fails.
                        val d = CompletableOnErrorComplete(it.deactivateSender.deactivate(Reason.MTP_WIPE), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
                        val w = it.wipe.invoke()
                        // andThen subscribes to the wipe only after deactivation has completed,
                        // whether it succeeded or its error was swallowed.
                        d.andThen(w)
                    }
            ReactionType.DEACTIVATE -> reactor.deactivate.value.deactivate.deactivate(Reason.MTP_DEACTIVATE, true)
            // The cast assumes every LOST_MODE reaction is a PelleTiaReaction. Any other type
            // throws inside the defer.
            ReactionType.LOST_MODE -> reactor.pelleTia.value.let { Completable.defer(PelleTiaReactionSupplier(it, invokedBy, (reaction as PelleTiaReaction))) }
            // fromAction runs the runnable on each subscription. This is not at get time.
            ReactionType.WIFI_OFF -> reactor.wifiOff.value.let { Completable.fromAction(NotificationActionRunnable(1, it, invokedBy)) }
            ReactionType.BLUETOOTH_OFF -> reactor.bluetoothOff.value.let { Completable.fromAction(HelpDeskCleanupRunnable(3, it)) }
            else -> Completable.complete()
        }
}
