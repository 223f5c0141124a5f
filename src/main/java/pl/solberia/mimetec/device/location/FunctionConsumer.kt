package pl.solberia.mimetec.device.location

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a Kotlin lambda so it can be passed where OnSuccessListener is expected.
 */
class FunctionConsumer(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = function(result)
}
