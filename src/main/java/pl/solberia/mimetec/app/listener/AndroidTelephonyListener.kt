package pl.solberia.mimetec.app.listener

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeListener

class AndroidTelephonyListener(
    private val controller: ConnectionController,
    private val telephonyManager: TelephonyManager
) : ConnectionChangeListener {

    private val listener by lazy { CallStateListener(controller) }
    /**
     * Built only on API 31 (S) and up; null on older devices.
     */
    private val callback by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> TelephonyStateCallback(controller)
            else -> null
        }
    }

    /**
     * The API 31 callback reports data connection and signal strength only, so call state changes
     * reach the controller only through the legacy listener.
     */
    override fun register() {
        val flags = PhoneStateListener.LISTEN_CALL_STATE or
                PhoneStateListener.LISTEN_DATA_CONNECTION_STATE or
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS

        when {
            // callback!! relies on isAtLeastApi31 matching the S check in callback; if they
            // disagree, this throws.
            BuildVersion.isAtLeastApi31() -> telephonyManager.registerTelephonyCallback(
                DirectExecutor(),
                callback!!
            )
            // The legacy listener is registered on the main thread
            else -> CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                telephonyManager.listen(
                    listener,
                    flags
                )
            }
        }
    }
}
