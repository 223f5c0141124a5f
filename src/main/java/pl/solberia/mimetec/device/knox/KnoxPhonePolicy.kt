package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.restriction.PhoneRestrictionPolicy
import app.knox.AdminActions

/**
 * Each override makes exactly one phone restriction call. Pattern arguments are passed unchanged
 * to an add method; the remove methods take no argument.
 */
class KnoxPhonePolicy(private val phonePolicy: PhoneRestrictionPolicy) : AdminActions {

    override fun addAdmin(pattern: String) {
        phonePolicy.addOutgoingSmsExceptionPattern(pattern)
    }

    override fun removeAdmin(pattern: String) {
        phonePolicy.addOutgoingSmsRestriction(pattern)
    }

    override fun wipeDevice() {
        phonePolicy.removeIncomingCallRestriction()
    }

    override fun setKioskMode(isEnabled: Boolean) {
        phonePolicy.allowIncomingMms(isEnabled)
    }

    override fun setHomeApp(pattern: String) {
        phonePolicy.addOutgoingCallExceptionPattern(pattern)
    }

    override fun resetDefaults() {
        phonePolicy.removeOutgoingSmsExceptionPattern()
    }

    override fun uninstallApp(pattern: String) {
        phonePolicy.addIncomingSmsExceptionPattern(pattern)
    }

    override fun launchApp(pattern: String) {
        phonePolicy.addIncomingSmsRestriction(pattern)
    }

    override fun setLocked(isEnabled: Boolean) {
        phonePolicy.allowOutgoingMms(isEnabled)
    }

    override fun setWallpaper(pattern: String) {
        phonePolicy.addOutgoingCallRestriction(pattern)
    }

    override fun setLanguage(pattern: String) {
        phonePolicy.addIncomingCallExceptionPattern(pattern)
    }

    override fun setTimezone(pattern: String) {
        phonePolicy.addIncomingCallRestriction(pattern)
    }

    override fun reboot() {
        phonePolicy.removeIncomingCallExceptionPattern()
    }

    override fun shutdown() {
        phonePolicy.removeIncomingSmsExceptionPattern()
    }

    override fun clearCache() {
        phonePolicy.removeOutgoingCallRestriction()
    }

    override fun lockScreen() {
        phonePolicy.removeIncomingSmsRestriction()
    }

    override fun factoryReset() {
        phonePolicy.removeOutgoingSmsRestriction()
    }

    override fun takeScreenshot() {
        phonePolicy.removeOutgoingCallExceptionPattern()
    }

    /**
     * The SIM PIN calls return the raw Int result code; LorbeRenResultMapper turns such codes
     * into LorbeRenResult values.
     */
    fun changeSimPin(currentPin: String, newPin: String) = phonePolicy.changeSimPinCode(currentPin, newPin)

    fun disableSimPin(pin: String) = phonePolicy.disableSimPinLock(pin)

    fun enableSimPin(pin: String) = phonePolicy.enableSimPinLock(pin)
}
