/*
 * Turns a SIM state broadcast into one merged Completable built from the SimChangeHandler
 * dependencies. It is subscribed on the handler's background scheduler, and its outcome is ignored
 * by subscribeIgnoring.
 */
package sim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.command3.StringEventListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.domain.application.configuration.ConfigurationCallable
import pl.solberia.mimetec.domain.pelletia.SimChangeMapper
import domain.rx.subscribeIgnoring

/**
 * Handles SIM card state changes: when a SIM is absent or loaded, sends the SIM slots info and
 * applies the lost mode, APN, connectivity and SIM PIN policies in the background.
 */
class SimStateReceiver(private val controller: SimChangeHandler,
					   private val broadcastLogger: StringEventListener) : BroadcastReceiver() {
	@Suppress("UNCHECKED_CAST")
	override fun onReceive(context: Context, intent: Intent) {
		// The action is logged before any filtering, so every broadcast is recorded even when it
		// has no extra.
		intent.action?.let { action -> broadcastLogger.onTextEvent(action) }
		// A missing extras bundle or "ss" value ends handling here.
		intent.extras?.getString("ss")?.let { it ->
			controller.let { ctr ->
				when {
					// This is a substring test, so any state text containing ABSENT or LOADED
					// matches, while the APN step inside SimChangeSupplier acts only on an exact
					// "LOADED". getSubscriptions() and sendSimSlots are called while the merge is
					// built on the receiving thread. Only the subscription moves to the
					// background.
					it.contains("ABSENT") || it.contains("LOADED") -> {
						(
							Completable.mergeArray(
								ctr.handleSendSimSlotsInfo.sendSimSlots.sendSimSlots(ctr.handleSendSimSlotsInfo.telephonyApi.getSubscriptions()),
								MaybeFromCallable(ConfigurationCallable(2, ctr.handlePelleTiaOnSimChange))
										.flatMapCompletable(SimChangeMapper(ctr.handlePelleTiaOnSimChange)),
								Completable.defer(SimChangeSupplier(0, it, ctr) as Supplier<CompletableSource>),
								Completable.defer(SimStateCompletableSupplier(0, ctr) as Supplier<CompletableSource>)
							)
								.subscribeOn(ctr.scheduler.background())
						).subscribeIgnoring()
					}
				}
			}
		}
	}
}
