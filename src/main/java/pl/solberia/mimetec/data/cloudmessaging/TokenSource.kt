package pl.solberia.mimetec.data.cloudmessaging

import app.support.c0_2
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors

class TokenSource(private val api: FcmApi): MaybeOnSubscribe<String> {

    override fun a(emitter: MaybeEmitter<String>) {
        val messaging = FirebaseMessaging.c()
        val instanceId = messaging.b
        val task: Task<String>
        // The token task comes from one of two sources, depending on messaging.b; both get the
        // same listeners.
        if (instanceId != null) {
            task = instanceId.d()
        } else {
            val source = TaskCompletionSource<String>()
            messaging.h.execute(c0_2(messaging, source))
            task = source.a
        }
        val listenerTask = task.d(TokenSuccessListener { token: String ->
            api.cachedToken = token
            emitter.d(token)
        })
        listenerTask.a(TaskExecutors.a, CancelledTokenListener(emitter))
        listenerTask.q(FailureTokenListener(emitter))
    }
}
