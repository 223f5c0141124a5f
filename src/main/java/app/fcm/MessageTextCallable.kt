package app.fcm

import app.support.s0_2
import java.util.concurrent.Callable
import app.text.iter.b_2

internal class MessageTextCallable(private val message: s0_2) : Callable<String?> {
    override fun call(): String? {
        // Lazily builds the message data map, skipping reserved messaging keys.
        if (message.d == null) {
            val map = b_2<String, String?>()
            for (key in message.c.keySet()) {
                val keyValue = message.c.get(key)
                if (keyValue is String) {
                    if (key.startsWith("google.") || key.startsWith("gcm.") || key == "from" || key == "message_type" || key == "collapse_key") continue
                    map[key] = (keyValue as String?)!!
                }
            }
            // The map is cached on message, so later calls skip rebuilding it.
            message.d = map
        }
        // Null when the data has no string "message" entry.
        return message.d.getOrDefault("message", null)
    }
}
