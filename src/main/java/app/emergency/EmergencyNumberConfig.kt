package app.emergency

import phone.TelephonyApi
import telephony.TelephonyService

class EmergencyNumberConfig(
    val emergencyNumbers: List<String>,
    telephonyApi: TelephonyApi
) {
    /**
     * The TelephonyApi argument is exposed through its TelephonyService type.
     */
    val telephonyApi: TelephonyService = telephonyApi
}
