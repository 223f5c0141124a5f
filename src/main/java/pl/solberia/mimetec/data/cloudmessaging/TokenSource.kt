package pl.solberia.mimetec.data.cloudmessaging

import app.support.c0_2
import com.google.firebase.messaging.FirebaseMessaging

class TokenSource(private val api: FcmApi): eb.l_2<String> {

    override fun a(emitter: eb.j_2<String>) {
        val messaging = FirebaseMessaging.c()
        val instanceId = messaging.b
        val task: t6.g_2<String>
        // The token task comes from one of two sources, depending on messaging.b; both get the
        // same listeners.
        if (instanceId != null) {
            task = instanceId.d()
        } else {
            val source = t6.h_2<String>()
            messaging.h.execute(c0_2(messaging, source))
            task = source.a
        }
        val listenerTask = task.d(TokenSuccessListener { token: String ->
            api.cachedToken = token
            emitter.d(token)
        })
        listenerTask.a(t6.i_2.a, CancelledTokenListener(emitter))
        listenerTask.q(FailureTokenListener(emitter))
    }
}
