/*
 * Forwards each broadcast's action text to the injected listener. For the Knox launch action it
 * also runs a startup step and then a geofence flow. The startup action runs synchronously on the
 * receiving thread. The config fetch, payload mapping and geofence handling then run as one
 * Completable subscribed on the io scheduler.
 */
package pl.solberia.mimetec.receiver.kme

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import app.command3.StringEventListener
import geofence.GeofenceDependencies
import geofence.GeofenceEventHandler
import geofence.kmeSource
import geofence.startupSource
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kme.KmeConfigCallable
import kme.KmePayloadMapper
import startup.StartupAction

/**
 * To receive KME app launch trigger
 */
class KMELaunchReceiver : BroadcastReceiver() {

	@Inject
	lateinit var dispatcher: StringEventListener

	@Inject
	lateinit var useCases: GeofenceDependencies

	override fun onReceive(context: Context, intent: Intent) {
		// Injection must come first because both lateinit fields are read below.
		AndroidInjection.inject(this, context)
		intent.action?.let { dispatcher.onTextEvent(it) }
		if("com.sec.enterprise.knox.intent.action.LAUNCH_APP" == intent.action) {
			val dependencies = useCases
			val startupSource = dependencies.startupSource
			// blockingAwait holds onReceive until the startup action finishes and rethrows its
			// error, if any.
			CompletableFromAction(StartupAction(startupSource)).blockingAwait()
			val kmeSource = dependencies.kmeSource
			val payload = SingleFlatMap<Any, Any>(SingleFromCallable(KmeConfigCallable(kmeSource)), KmePayloadMapper<Any, Any>(kmeSource) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)
			val completable = SingleFlatMapCompletable<Any>(payload, GeofenceEventHandler(dependencies) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>).subscribeOn(Schedulers.io())
			// Both callbacks do nothing, so nothing is reported when the chain completes or fails.
			completable.subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
		}
	}
}
