package pl.solberia.messenger.os

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Messenger

/**
 * Service handling messages from other messenger clients. Clients must bind to this service to
 * interact with it.
 */
class MessengerService : Service() {
    private var messenger: Messenger? = null

    override fun onBind(intent: Intent?): IBinder? {
        // Null until onCreate has set the messenger.
        return messenger?.binder
    }

    override fun onCreate() {
        super.onCreate()

        // One Messenger, created once, is returned to every bound client.
        messenger = Messenger(ApnSettingsMapper())
    }
}
