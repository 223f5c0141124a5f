/*
 * Bundles telephony access with the slot sender for callers that need both.
 */
package app.lorberen

import app.devicecontrol.TelephonyApi

class SimSlotsDependencies constructor(
    val telephonyApi: TelephonyApi,
    val sendSimSlots: SimSlotsSender,
)
