/*
 * Holds the emergency number list that EmergencyNumberCheck reads, together with the reflector
 * object passed in as telephonyApi.
 */
package app.emergency

import app.devicecontrol.Reflector as TelephonyApi
import app.devicecontrol.Reflector as TelephonyService

class EmergencyNumberConfig(
    val emergencyNumbers: List<String>,
    telephonyApi: TelephonyApi
) {
    val telephonyApi: TelephonyService = telephonyApi
}
