package pl.solberia.mimetec.data.cloudmessaging

import com.google.android.gms.tasks.OnSuccessListener as e_2

/**
 * Forwards the result unchanged, including null, to the callback.
 */
class OnSuccessAdapter(@JvmField val callback: (Any?) -> Unit) : e_2<Any> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
