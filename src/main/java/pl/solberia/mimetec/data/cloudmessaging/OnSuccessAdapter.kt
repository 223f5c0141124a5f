/*
 * Forwards a Play services task's success result, which may be null, to a Kotlin function.
 */
package pl.solberia.mimetec.data.cloudmessaging

import com.google.android.gms.tasks.OnSuccessListener

class OnSuccessAdapter(@JvmField val callback: (Any?) -> Unit) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
