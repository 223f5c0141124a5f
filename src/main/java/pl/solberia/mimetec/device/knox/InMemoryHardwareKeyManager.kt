package pl.solberia.mimetec.device.knox

import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager

class InMemoryHardwareKeyManager(
    private val knoxApi: KnoxFacade
) : HardwareKeyManager {

    // In-memory tracking of key ownership (key -> set of owners blocking it)
    private val ownersByKey = mutableMapOf<Int, Set<HardwareKeyManager.Owner>>()

    // lazy prepares used data on request
    private val kioskMode by lazy { knoxApi.getPhoneControl() }
    private val singleAppBlockedKeys by lazy {
        HashSet(kioskMode.getNumbers()).apply {
            add(187)
            add(3)
            add(1082)
        }.toList()
    }
    private val multiAppBlockedKeys by lazy {
        // HashSet drops keys that are both in kioskMode.numbers and added below; the resulting
        // list order is not fixed.
        HashSet(kioskMode.getNumbers()).apply {
            add(187)
            add(1082)
        }.toList()
    }

    private val pelleTiaKeys by lazy {
        listOf(3, 187, 25, 24, 1082)
    }
    
    override fun clearKeys() {
        // Block all keys in multiAppBlockedKeys for KIOSK owner
        multiAppBlockedKeys.forEach { key ->
            updateKeyOwnership(key, HardwareKeyManager.Owner.KIOSK, enable = false)
        }
        
        // Release KIOSK's hold on the home and back keys
        updateKeyOwnership(3, HardwareKeyManager.Owner.KIOSK, enable = true)
        updateKeyOwnership(4, HardwareKeyManager.Owner.KIOSK, enable = true)
    }
    
    override fun setKeyGuard(enabled: Boolean) {
        // Passing true releases LOST_MODE's hold on these keys; passing false blocks all five for
        // it.
        pelleTiaKeys.forEach { key ->
            updateKeyOwnership(key, HardwareKeyManager.Owner.LOST_MODE, enable = !enabled)
        }
    }

    override fun lockFor(owner: HardwareKeyManager.Owner) {
        // Release this owner's hold on the power key
        updateKeyOwnership(26, owner, enable = true)
    }

    override fun unlockFor(owner: HardwareKeyManager.Owner) {
        // Release this owner's hold on the volume keys
        listOf(24, 25).forEach { key ->
            updateKeyOwnership(key, owner, enable = true)
        }
    }

    override fun release() {
        // Enable all keys in multiAppBlockedKeys for KIOSK owner
        multiAppBlockedKeys.forEach { key ->
            updateKeyOwnership(key, HardwareKeyManager.Owner.KIOSK, enable = true)
        }
    }


    /**
     * Check if a key is not blocked by another owner (allows us to claim it).
     */
    fun isKeyUnclaimedBy(key: Int, owner: HardwareKeyManager.Owner): Boolean {
        // An empty set left after the last owner is removed counts as unclaimed, as does a key
        // never tracked.
        return ownersByKey[key].isNullOrEmpty() || ownersByKey[key]!!.all { it == owner }
    }
    
    @Synchronized
    fun updateKeyOwnership(key: Int, owner: HardwareKeyManager.Owner, enable: Boolean) {
        // Example: if 187 is blocked by KIOSK and LOST_MODE, enabling it for KIOSK keeps it
        // blocked and leaves {LOST_MODE}; a later LOST_MODE enable unblocks it.
        if (enable) {
            // Unblocking: enable the key only if no other owner still blocks it, then drop this owner's claim
            if (isKeyUnclaimedBy(key, owner)) {
                kioskMode.setNumbers(listOf(key), true)
            }
            // Ownership is checked before this owner is dropped, and a key with no entry gets none
            // created here.
            ownersByKey[key]?.let { owners ->
                ownersByKey[key] = owners - owner
            }
        } else {
            // Blocking: track ownership, then call Knox to block
            ownersByKey[key] = ownersByKey.getOrPut(key) { emptySet() } + owner
            // A repeated block by the same owner leaves the set unchanged, but Knox is still
            // called.
            kioskMode.setNumbers(listOf(key), false)
        }
    }
}
