package pl.solberia.mimetec.app.listener

import android.os.Build
import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi

/**
 * Used on API 31 and up in place of CallStateListener, without call state.
 */
@RequiresApi(Build.VERSION_CODES.S)
class TelephonyStateCallback(private val controller: ConnectionController) :
    TelephonyCallback(),
    TelephonyCallback.DataConnectionStateListener,
    TelephonyCallback.SignalStrengthsListener {

    override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
        controller.updateNetworkType(networkType)
    }

    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        val dbm = signalStrength.cellSignalStrengths
            .firstOrNull()
            ?.dbm
            ?: kotlin.run {
                // An empty cell strength list stores 0, as the legacy path does.
                0
            }

        controller.repository.cellSignalStrength = dbm
    }
}
