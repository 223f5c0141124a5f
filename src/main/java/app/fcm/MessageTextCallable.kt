package app.fcm

import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.Callable

internal class MessageTextCallable(private val message: RemoteMessage) : Callable<String?> {
    override fun call(): String? {
        // Lazily builds the message data map, skipping reserved messaging keys.
        // Null when the data has no string "message" entry.
        return message.data["message"]
    }
}
