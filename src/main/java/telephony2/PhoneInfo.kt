/*
 * Gives phone and SIM details and ends calls, using TelephonyManager, TelecomManager, the
 * StateProvider's SIM slot data and ImeiProvider. The line number, operator name and country come
 * straight from TelephonyManager on each call. SIM slot data is fetched fresh from simApi for both
 * getSubscriptions and getIccId, with no caching.
 */
package telephony2

import android.annotation.SuppressLint
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import app.devicecontrol.Reflector
import app.devicecontrol.StateProvider
import pl.solberia.mimetec.device.tool.BuildVersion
import app.lorberen.SimSlotsData
import java.lang.reflect.InvocationTargetException
import java.util.Locale

class PhoneInfo (
    private val simApi: StateProvider,
    private val imeiProvider: ImeiProvider,
    private val telecomManager: TelecomManager,
    private val telephonyManager: TelephonyManager
) : Reflector {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun endCall() {
        // From API 28 on, TelecomManager.endCall is used. Older versions take the reflective path,
        // and its reflection errors reach the caller as the declared exceptions.
        if (BuildVersion.isAtLeastApi28()) {
            telecomManager.endCall()
        } else {
            // Fallback: end the call through the hidden ITelephony interface via reflection
            val telephonyClass = Class.forName(telephonyManager.javaClass.name)
            val getITelephonyMethod = telephonyClass.getDeclaredMethod("getITelephony")
            // getITelephony is not public, so access has to be enabled before invoke, or invoke
            // throws IllegalAccessException.
            getITelephonyMethod.isAccessible = true
            val iTelephony = getITelephonyMethod.invoke(telephonyManager)
            val iTelephonyClass = Class.forName(iTelephony.javaClass.name)
            val endCallMethod = iTelephonyClass.getDeclaredMethod("endCall")
            endCallMethod.invoke(iTelephony)
        }
    }

    override fun getSubscriptions(): SimSlotsData {
        return simApi.getSimSlots()
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun getLine1Number(): String {
        // The !! turns a null number into an exception that the catch maps to "", so a null value
        // and a failure both give an empty string.
        return try { telephonyManager.line1Number!! } catch (exc: Exception) { "" }
    }

    override fun getOperatorName(): String {
        // Same pattern as the line number: a null value or a failure gives "".
        return try { telephonyManager.networkOperatorName!!  } catch (exc: Exception) { "" }
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun getImei(slot: Int): String? {
        return imeiProvider.getImei(slot)
    }

    override fun getCountryIso(): String? {
        // CDMA phones get null without networkCountryIso being read.
        if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA)
            return null
        // A fixed locale keeps the case mapping the same on every device, so "pl" becomes "PL".
        return  telephonyManager.networkCountryIso?.uppercase(Locale.UK)
    }

    override fun getIccId(slot: Int): String? {
        // getOrNull gives null for a slot outside the list, such as slot 2 when two slots exist. A
        // slot with no simData also gives null.
        return simApi.getSimSlots().slots.getOrNull(slot)?.simData?.iccId
    }

}
