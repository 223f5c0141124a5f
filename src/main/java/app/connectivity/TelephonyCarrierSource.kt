/*
 * Reads the carrier code of the current network operator from TelephonyManager.
 */
package app.connectivity

import android.telephony.TelephonyManager
import app.connectivity3.NetworkData

class TelephonyCarrierSource(
    private val telephonyManager: TelephonyManager
) : CarrierSource {
    override fun invoke(): ArrayList<NetworkData> {
        val list: ArrayList<NetworkData> = arrayListOf()
        // CDMA phones and a null or empty operator string give an empty list; otherwise the first
        // three characters become the MCC and the rest the MNC, e.g. "12345" gives "123" and "45".
        telephonyManager
            .takeUnless { it.phoneType == TelephonyManager.PHONE_TYPE_CDMA }
            ?.let {
                it.networkOperator
                    ?.takeIf { op -> op.isNotEmpty() }
                    ?.let { op ->
                        list.add(
                            NetworkData(
                                op.substring(0, 3),
                                op.substring(3)
                            )
                        )
                    }
            }

        return list
    }
}
