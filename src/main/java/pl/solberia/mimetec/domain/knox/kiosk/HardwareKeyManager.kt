/*
 * Contract for hardware keys and the keyguard, with locking and unlocking tied to an owner.
 */
package pl.solberia.mimetec.domain.knox.kiosk

interface HardwareKeyManager{
    fun setKeyGuard(enabled: Boolean)

    fun lockFor(owner: Owner)

    fun unlockFor(owner: Owner)

    fun release()

    fun clearKeys()

    enum class Owner {
        KIOSK, LOST_MODE
    }
}
