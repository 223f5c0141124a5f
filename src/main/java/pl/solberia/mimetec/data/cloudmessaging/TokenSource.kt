/*
 * Bridges the Firebase token Task into an Rx Maybe for getTokenFromFirebase. Each subscription
 * requests the token, stores it in the FcmApi cache and emits it on success. The emitter is also
 * handed to CancelledTokenListener and FailureTokenListener.
 */
package pl.solberia.mimetec.data.cloudmessaging

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors

class TokenSource(private val api: FcmApi): MaybeOnSubscribe<String> {

    override fun subscribe(emitter: MaybeEmitter<String>) {
        val task: Task<String> = FirebaseMessaging.getInstance().token
        // The cache is written before onSuccess, so code that reads cachedToken after the emission
        // sees the new value.
        val listenerTask = task.addOnSuccessListener(TokenSuccessListener { token: String ->
            api.cachedToken = token
            emitter.onSuccess(token)
        })
        // addOnSuccessListener returns the same token task, so the cancel and failure listeners
        // watch that request.
        listenerTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD, CancelledTokenListener(emitter))
        listenerTask.addOnFailureListener(FailureTokenListener(emitter))
    }
}
