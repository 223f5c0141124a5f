package app.support

import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.OnSuccessListener

class ActivateDeviceAdminUseCase(val target: Any) : OnSuccessListener<TopicSubscriptions> {
    override fun onResult(subscriptions: TopicSubscriptions) {
        val messaging = target as FirebaseMessaging
        // Sync starts only when messaging.g.b() is true; otherwise the result is ignored.
        if (messaging.g.b()) {
            subscriptions.startSyncIfNecessary()
        }
    }
}
