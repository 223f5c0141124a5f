/*
 * Runs as an RxJava Action that sends one Knox enroll broadcast through the registry's context,
 * with the given secret and device ID plus a RESULT extra fixed to true;
 * ReceiverRegistry.enrollDevice wraps it in a Completable.
 */
package device.receivers

import android.content.Intent
import io.reactivex.rxjava3.functions.Action

internal class EnrollRunnable(
	private val receiverRegistry: ReceiverRegistry,
	private val secret: String,
	private val deviceId: String,
) : Action {

	override fun run() {
		val enrollBroadcastIntent = Intent("com.sec.enterprise.knox.intent.action.ENROLL")
			.putExtra("com.sec.enterprise.knox.intent.extra.APP_SECRET", secret)
			.putExtra("com.sec.enterprise.knox.intent.extra.DEVICE_ID", deviceId)
			.putExtra("com.sec.enterprise.knox.intent.extra.RESULT", true)
		receiverRegistry.context.sendBroadcast(enrollBroadcastIntent)
	}
}
