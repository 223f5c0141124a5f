/*
 * Handles a broadcast by logging its action, when there is one, and then showing a short toast
 * with the application_prevent_start_message string.
 */
package pl.solberia.mimetec.app.receiver.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import dagger.android.AndroidInjection
import app.command3.StringEventListener
import pl.solberia.mimetec.R
import javax.inject.Inject

class KnoxApplicationPreventStartReceiver : BroadcastReceiver() {
    @Inject
    lateinit var broadcastLogger: StringEventListener

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must run first; otherwise broadcastLogger is still unset and the next line
        // throws.
        AndroidInjection.inject(this, context)
        intent?.action?.also { broadcastLogger.onTextEvent(it) }
        Toast.makeText(context, R.string.application_prevent_start_message, Toast.LENGTH_SHORT)
            .show()
    }
}
