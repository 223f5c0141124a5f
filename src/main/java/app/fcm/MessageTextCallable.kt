package app.fcm

import com.google.firebase.messaging.RemoteMessage as s0_2
import java.util.concurrent.Callable

internal class MessageTextCallable(private val message: s0_2) : Callable<String?> {
    override fun call(): String? {
        // Null when the data has no string "message" entry.
        return message.data["message"]
    }
}
