/*
 * Adapts a Kotlin lambda to OnSuccessListener for unsubscription results, passing the result
 * through unchanged.
 */
package pl.solberia.mimetec.data.cloudmessaging

import com.google.android.gms.tasks.OnSuccessListener

class UnsubscribeSuccessConsumer(val callback: (Any?) -> Unit): OnSuccessListener<Any?> {
    override fun onSuccess(o: Any?) = callback(o)
}
