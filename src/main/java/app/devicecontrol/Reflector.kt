/*
 * Reads telephony details: line number, per-slot ICC ID and IMEI, operator, country ISO and SIM
 * slots.
 */
package app.devicecontrol

import app.lorberen.SimSlotsData
import java.lang.reflect.InvocationTargetException

interface Reflector {
    fun getLine1Number(): String
    fun getIccId(slot: Int): String?
    fun getOperatorName(): String
    fun getImei(slot: Int): String?

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * endCall may throw any of the four reflection exceptions listed.
     */
    fun endCall()
    fun getSubscriptions(): SimSlotsData
    fun getCountryIso(): String?
}
